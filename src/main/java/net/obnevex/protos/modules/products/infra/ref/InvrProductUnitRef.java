package net.obnevex.protos.modules.products.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.modules.products.infra.entity.InvrProductUnit;

@TypeScriptModel("Products")
@Generated
public class InvrProductUnitRef extends AppEntityRef {
    protected InvrProductUnitRef() {
    }

    public InvrProductUnitRef(String id) {
        this(id, null, null, null, null);
    }

    public InvrProductUnitRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "InvrProductUnit");
    }

    public InvrProductUnitRef(InvrProductUnit entity) {
        super(entity, "InvrProductUnit");
    }

    public static InvrProductUnitRef of(InvrProductUnit entity) {
        return entity == null ? null : new InvrProductUnitRef(entity);
    }

    public static InvrProductUnitRef of(String id) {
        return NBlankable.isBlank(id) ? null : new InvrProductUnitRef(id);
    }
}
