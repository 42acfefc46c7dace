package net.obnevex.protos.edu.teachers.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.edu.teachers.infra.ref.EduTeacherDegreeRef;

@AppJsonAware
@TypeScriptModel("EduTeachers")
@Generated
public class EduTeacherDegreeQuery extends AppEntityQuery<EduTeacherDegreeQuery, EduTeacherDegreeRef> {
    public EduTeacherDegreeQuery() {
        super(EduTeacherDegreeRef.class);
    }

    public EduTeacherDegreeQuery(EduTeacherDegreeQueryData data) {
        super(EduTeacherDegreeRef.class, data);
    }
}
