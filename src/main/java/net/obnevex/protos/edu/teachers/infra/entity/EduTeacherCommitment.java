/*
 * EduTeachers persistent entity with no fields of its own, which overrides toRef to return the
 * specific EduTeacherCommitmentRef type.
 */
package net.obnevex.protos.edu.teachers.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.edu.teachers.infra.ref.EduTeacherCommitmentRef;

@AppPersistentEntity(module = "EduTeachers")
@Data
@EqualsAndHashCode(callSuper = true)
public class EduTeacherCommitment extends AppEntity {

    /**
     * Gives a typed reference built from this entity.
     */
    @Override
    public EduTeacherCommitmentRef toRef() {
        return EduTeacherCommitmentRef.of(this);
    }
}
