/*
 * Filter data that InvrMovementPieceQuery can be built from; it adds nothing to
 * AppEntityQueryData, so equality depends on inherited fields only.
 */
package net.obnevex.protos.inventory.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@TypeScriptModel("Inventory")
@Data
@EqualsAndHashCode(callSuper = true)
public class InvrMovementPieceQueryData extends AppEntityQueryData {
}
