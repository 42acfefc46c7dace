package net.obnevex.protos.dynaforms.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.dynaforms.infra.entity.FormTemplate;

@TypeScriptModel("DynaForms")
@Generated
public class FormTemplateRef extends AppEntityRef {
    protected FormTemplateRef() {
    }

    public FormTemplateRef(String id) {
        this(id, null, null, null, null);
    }

    public FormTemplateRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "FormTemplate");
    }

    public FormTemplateRef(FormTemplate entity) {
        super(entity, "FormTemplate");
    }

    public static FormTemplateRef of(FormTemplate entity) {
        return entity == null ? null : new FormTemplateRef(entity);
    }

    public static FormTemplateRef of(String id) {
        return NBlankable.isBlank(id) ? null : new FormTemplateRef(id);
    }
}
