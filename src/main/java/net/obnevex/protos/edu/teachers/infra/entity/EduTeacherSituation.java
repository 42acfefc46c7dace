/*
 * EduTeachers persistent entity built on AppNameEntity that adds one field, the situation type,
 * and returns its own EduTeacherSituationRef from toRef.
 */
package net.obnevex.protos.edu.teachers.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppNameEntity;
import net.obnevex.protos.edu.teachers.infra.model.EduTeacherSituationType;
import net.obnevex.protos.edu.teachers.infra.ref.EduTeacherSituationRef;

@AppPersistentEntity(module = "EduTeachers")
@Data
@EqualsAndHashCode(callSuper = true)
public class EduTeacherSituation extends AppNameEntity {
    /**
     * Left null until set through the Lombok setter.
     */
    private EduTeacherSituationType situationType;

    @Override
    public EduTeacherSituationRef toRef() {
        return EduTeacherSituationRef.of(this);
    }
}
