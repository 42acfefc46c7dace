package net.obnevex.protos.edu.teachers.infra.model;

/**
 * The kind of a teacher's situation.
 */
public enum EduTeacherSituationType {
    PERMANENT,
    CONTRACTUAL,
    TEMPORARY
}
