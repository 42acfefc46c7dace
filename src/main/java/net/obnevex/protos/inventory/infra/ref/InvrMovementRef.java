package net.obnevex.protos.inventory.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.inventory.infra.entity.InvrMovement;

@TypeScriptModel("Inventory")
@Generated
public class InvrMovementRef extends AppEntityRef {
    protected InvrMovementRef() {
    }

    public InvrMovementRef(InvrMovement entity) {
        super(entity, "InvrMovement");
    }

    public static InvrMovementRef of(InvrMovement entity) {
        return entity == null ? null : new InvrMovementRef(entity);
    }
}
