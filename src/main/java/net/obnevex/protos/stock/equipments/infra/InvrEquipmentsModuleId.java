/*
 * Names the module through one constant in a class nobody can instantiate.
 */
package net.obnevex.protos.stock.equipments.infra;

import net.obnevex.protos.core.infra.decorator.ModuleIdAnchor;

@ModuleIdAnchor
public final class InvrEquipmentsModuleId {
    public static final String NAME="Equipments";

    private InvrEquipmentsModuleId() {
    }
}
