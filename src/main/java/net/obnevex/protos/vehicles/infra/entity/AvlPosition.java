/*
 * Stores one position snapshot for a vehicle, registered under the module name in
 * AvlVehiclesModuleId.NAME. Lombok generates the accessors and toString, and its equals and
 * hashCode also compare the inherited AppEntity state.
 */
package net.obnevex.protos.vehicles.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.vehicles.infra.AvlVehiclesModuleId;
import net.obnevex.protos.vehicles.infra.model.AvlVehiclePositionInfo;
import net.obnevex.protos.vehicles.infra.ref.AvlPositionRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleRef;

@AppPersistentEntity(module = AvlVehiclesModuleId.NAME)
@Data
@EqualsAndHashCode(callSuper = true)
public class AvlPosition extends AppEntity {
    /**
     * The vehicle is kept as an AvlVehicleRef, not an AvlVehicle object. The positionInfo below
     * uses the same AvlVehiclePositionInfo type that AvlVehicle holds in its own positionInfo.
     */
    private AvlVehicleRef vehicle;
    private AvlVehiclePositionInfo positionInfo;

    @Override
    public AvlPositionRef toRef() {
        // Overrides AppEntity's toRef, so callers get an AvlPositionRef built from this instance.
        return AvlPositionRef.of(this);
    }
}
