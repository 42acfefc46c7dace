package net.obnevex.protos.dynaforms.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.dynaforms.infra.ref.FormTypeRef;

@AppJsonAware
@Generated
@TypeScriptModel("DynaForms")
public class FormTypeQuery extends AppTreeEntityQuery<FormTypeQuery, FormTypeRef> {
    public FormTypeQuery() {
        super(FormTypeRef.class);
    }

    public FormTypeQuery(FormTypeQueryData data) {
        super(FormTypeRef.class, data);
    }
}
