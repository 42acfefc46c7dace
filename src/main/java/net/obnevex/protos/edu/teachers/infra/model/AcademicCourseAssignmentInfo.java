package net.obnevex.protos.edu.teachers.infra.model;

import lombok.Data;

import net.obnevex.protos.edu.teachers.infra.entity.EduCourseAssignment;

/**
 * What is known of a course assignment.
 */
@Data
public class AcademicCourseAssignmentInfo {
    private EduCourseAssignment assignment;
}
