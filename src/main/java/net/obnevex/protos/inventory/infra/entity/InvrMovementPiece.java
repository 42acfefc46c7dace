/*
 * A persisted Inventory entity declaring no fields, exported as a TypeScript model, so Lombok's
 * equals and hashCode come down to the inherited AppEntity fields.
 */
package net.obnevex.protos.inventory.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.inventory.infra.ref.InvrMovementPieceRef;

@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "Inventory")
@TypeScriptModel("Inventory")
public class InvrMovementPiece extends AppEntity {
    @Override
    public InvrMovementPieceRef toRef() {
        // Never null: InvrMovementPieceRef.of returns null only when given null, which this cannot
        // be.
        return InvrMovementPieceRef.of(this);
    }
}
