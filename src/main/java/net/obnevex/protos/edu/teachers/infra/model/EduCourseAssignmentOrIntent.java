package net.obnevex.protos.edu.teachers.infra.model;

import lombok.Data;

import net.obnevex.protos.edu.teachers.infra.entity.EduCourseAssignment;
import net.obnevex.protos.edu.teachers.infra.entity.EduCourseIntent;

/**
 * A course assignment, or an intent to be assigned a course: one of the two is set.
 */
@Data
public class EduCourseAssignmentOrIntent {
    private EduCourseAssignment assignment;
    private EduCourseIntent intent;
}
