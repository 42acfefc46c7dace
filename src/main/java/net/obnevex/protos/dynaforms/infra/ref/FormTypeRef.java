package net.obnevex.protos.dynaforms.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.dynaforms.infra.entity.FormType;

@TypeScriptModel("DynaForms")
@Generated
public class FormTypeRef extends AppEntityRef {
    protected FormTypeRef() {
    }

    public FormTypeRef(String id) {
        this(id, null, null, null, null);
    }

    public FormTypeRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "FormType");
    }

    public FormTypeRef(FormType entity) {
        super(entity, "FormType");
    }

    public static FormTypeRef of(FormType entity) {
        return entity == null ? null : new FormTypeRef(entity);
    }

    public static FormTypeRef of(String id) {
        return NBlankable.isBlank(id) ? null : new FormTypeRef(id);
    }
}
