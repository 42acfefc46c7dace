package net.obnevex.protos.dynaforms.infra.query;

import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppHomeEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppQuerySelector;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.dynaforms.infra.ref.FormSessionRef;
import net.obnevex.protos.dynaforms.infra.ref.FormSessionStatusRef;
import net.obnevex.protos.dynaforms.infra.ref.FormTemplateRef;

@AppJsonAware
@TypeScriptModel("DynaForms")
@Generated
public class FormSessionQuery extends AppHomeEntityQuery<FormSessionQuery, FormSessionRef> {
    private AppQuerySelector<AppInstitutionRef, FormSessionQuery> institution = new AppQuerySelector<>(AppInstitutionRef.class, this);
    private AppQuerySelector<FormSessionStatusRef, FormSessionQuery> status = new AppQuerySelector<>(FormSessionStatusRef.class, this);
    private AppQuerySelector<FormTemplateRef, FormSessionQuery> formTemplate = new AppQuerySelector<>(FormTemplateRef.class, this);

    public FormSessionQuery() {
        super(FormSessionRef.class);
    }

    public FormSessionQuery(FormSessionQueryData data) {
        super(FormSessionRef.class, data);
        institution.copyFrom(data.getInstitution());
        status.copyFrom(data.getStatus());
        formTemplate.copyFrom(data.getFormTemplate());
    }

    public AppQuerySelector<AppInstitutionRef, FormSessionQuery> whereInstitution() {
        return institution;
    }

    public AppQuerySelector<FormSessionStatusRef, FormSessionQuery> whereStatus() {
        return status;
    }

    public AppQuerySelector<FormTemplateRef, FormSessionQuery> whereFormTemplate() {
        return formTemplate;
    }
}
