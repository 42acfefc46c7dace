/*
 * Defines a vehicle category with no fields of its own beyond those inherited from AppTreeEntity.
 * It is marked @UniqueName and registered under the Vehicles module name.
 */
package net.obnevex.protos.vehicles.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.vehicles.infra.AvlVehiclesModuleId;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleCategoryRef;

@AppPersistentEntity(module = AvlVehiclesModuleId.NAME)
@Data
@EqualsAndHashCode(callSuper = true)
@UniqueName
public class AvlVehicleCategory extends AppTreeEntity {
    @Override
    public AvlVehicleCategoryRef toRef() {
        // Produces the AvlVehicleCategoryRef, the type that AvlVehicle.vehicleCategory stores.
        return AvlVehicleCategoryRef.of(this);
    }
}
