/*
 * EduTeachers persistent entity built on AppNameEntity that adds no fields; toRef returns an
 * EduTeacherDegreeRef.
 */
package net.obnevex.protos.edu.teachers.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppNameEntity;
import net.obnevex.protos.edu.teachers.infra.ref.EduTeacherDegreeRef;

@AppPersistentEntity(module = "EduTeachers")
@Data
@EqualsAndHashCode(callSuper = true)
public class EduTeacherDegree extends AppNameEntity {

    /**
     * Narrows the return type to EduTeacherDegreeRef.
     */
    @Override
    public EduTeacherDegreeRef toRef() {
        return EduTeacherDegreeRef.of(this);
    }
}
