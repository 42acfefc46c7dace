package net.obnevex.protos.edu.teachers.infra.model;

import lombok.Data;

/**
 * A course assignment's info as a visitor sees it, with its equivalent value.
 */
@Data
public class EduCourseAssignmentInfoByVisitor {
    private AcademicCourseAssignmentInfo info;
    private String visitor;
    private double equivValue;
}
