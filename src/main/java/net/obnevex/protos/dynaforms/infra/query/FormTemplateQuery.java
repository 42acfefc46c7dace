package net.obnevex.protos.dynaforms.infra.query;

import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppQuerySelector;
import net.obnevex.protos.core.infra.entity.query.AppTreeHomeEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.dynaforms.infra.ref.FormTemplateRef;

@AppJsonAware
@Generated
@TypeScriptModel("DynaForms")
public class FormTemplateQuery extends AppTreeHomeEntityQuery<FormTemplateQuery, FormTemplateRef> {
    private AppQuerySelector<AppInstitutionRef, FormTemplateQuery> institution = new AppQuerySelector<>(AppInstitutionRef.class, this);

    public FormTemplateQuery() {
        super(FormTemplateRef.class);
    }

    public FormTemplateQuery(FormTemplateQueryData data) {
        super(FormTemplateRef.class, data);
        this.institution.copyFrom(data.getInstitution());
    }

    public AppQuerySelector<AppInstitutionRef, FormTemplateQuery> whereInstitution() {
        return institution;
    }
}
