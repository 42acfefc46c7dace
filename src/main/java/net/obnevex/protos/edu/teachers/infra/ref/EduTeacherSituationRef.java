package net.obnevex.protos.edu.teachers.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.edu.teachers.infra.entity.EduTeacherSituation;

@Generated
public class EduTeacherSituationRef extends AppEntityRef {
    protected EduTeacherSituationRef() {
    }

    public EduTeacherSituationRef(EduTeacherSituation entity) {
        super(entity, "EduTeacherSituation");
    }

    public static EduTeacherSituationRef of(EduTeacherSituation entity) {
        return entity == null ? null : new EduTeacherSituationRef(entity);
    }
}
