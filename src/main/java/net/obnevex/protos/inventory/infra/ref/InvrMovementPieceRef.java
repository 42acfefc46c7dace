package net.obnevex.protos.inventory.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.inventory.infra.entity.InvrMovementPiece;

@TypeScriptModel("Inventory")
@Generated
public class InvrMovementPieceRef extends AppEntityRef {
    protected InvrMovementPieceRef() {
    }

    public InvrMovementPieceRef(InvrMovementPiece entity) {
        super(entity, "InvrMovementPiece");
    }

    public static InvrMovementPieceRef of(InvrMovementPiece entity) {
        return entity == null ? null : new InvrMovementPieceRef(entity);
    }
}
