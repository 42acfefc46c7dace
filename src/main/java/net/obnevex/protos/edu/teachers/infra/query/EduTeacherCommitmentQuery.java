package net.obnevex.protos.edu.teachers.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.edu.teachers.infra.ref.EduTeacherCommitmentRef;

@AppJsonAware
@TypeScriptModel("EduTeachers")
@Generated
public class EduTeacherCommitmentQuery extends AppEntityQuery<EduTeacherCommitmentQuery, EduTeacherCommitmentRef> {
    public EduTeacherCommitmentQuery() {
        super(EduTeacherCommitmentRef.class);
    }

    public EduTeacherCommitmentQuery(EduTeacherCommitmentQueryData data) {
        super(EduTeacherCommitmentRef.class, data);
    }
}
