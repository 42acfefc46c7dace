package net.obnevex.protos.edu.teachers.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.edu.teachers.infra.entity.EduTeacherDegree;

@Generated
public class EduTeacherDegreeRef extends AppEntityRef {
    protected EduTeacherDegreeRef() {
    }

    public EduTeacherDegreeRef(EduTeacherDegree entity) {
        super(entity, "EduTeacherDegree");
    }

    public static EduTeacherDegreeRef of(EduTeacherDegree entity) {
        return entity == null ? null : new EduTeacherDegreeRef(entity);
    }
}
