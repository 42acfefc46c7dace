package net.obnevex.protos.inventory.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.inventory.infra.entity.InvrProductStore;

@TypeScriptModel("Inventory")
@Generated
public class InvrProductStoreRef extends AppEntityRef {
    protected InvrProductStoreRef() {
    }

    public InvrProductStoreRef(InvrProductStore entity) {
        super(entity, "InvrProductStore");
    }

    public static InvrProductStoreRef of(InvrProductStore entity) {
        return entity == null ? null : new InvrProductStoreRef(entity);
    }
}
