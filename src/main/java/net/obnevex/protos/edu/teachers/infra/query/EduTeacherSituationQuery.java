package net.obnevex.protos.edu.teachers.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.edu.teachers.infra.ref.EduTeacherSituationRef;

@AppJsonAware
@TypeScriptModel("EduTeachers")
@Generated
public class EduTeacherSituationQuery extends AppEntityQuery<EduTeacherSituationQuery, EduTeacherSituationRef> {
    public EduTeacherSituationQuery() {
        super(EduTeacherSituationRef.class);
    }

    public EduTeacherSituationQuery(EduTeacherSituationQueryData data) {
        super(EduTeacherSituationRef.class, data);
    }
}
