package net.obnevex.protos.edu.teachers.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.edu.teachers.infra.entity.EduTeacherCommitment;

@Generated
public class EduTeacherCommitmentRef extends AppEntityRef {
    protected EduTeacherCommitmentRef() {
    }

    public EduTeacherCommitmentRef(EduTeacherCommitment entity) {
        super(entity, "EduTeacherCommitment");
    }

    public static EduTeacherCommitmentRef of(EduTeacherCommitment entity) {
        return entity == null ? null : new EduTeacherCommitmentRef(entity);
    }
}
