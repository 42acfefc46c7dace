/*
 * Defines a manufacturer with no fields of its own, relying on the state inherited from AppEntity.
 * It is marked @UniqueName and registered under the Vehicles module.
 */
package net.obnevex.protos.vehicles.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.vehicles.infra.AvlVehiclesModuleId;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleManufacturerRef;

@AppPersistentEntity(module = AvlVehiclesModuleId.NAME)
@Data
@EqualsAndHashCode(callSuper = true)
@UniqueName
public class AvlVehicleManufacturer extends AppEntity {
    @Override
    public AvlVehicleManufacturerRef toRef() {
        // Yields an AvlVehicleManufacturerRef, the type that AvlVehicle.manufacturer holds.
        return AvlVehicleManufacturerRef.of(this);
    }
}
