/*
 * Persistent vehicle-model entity placed in the tree inherited from AppTreeEntity, linking a model
 * number to a manufacturer and a vehicle type held as reference objects rather than full entities;
 * toRef returns the model's own reference form.
 */
package net.obnevex.protos.vehicles.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleManufacturerRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleModelRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleTypeRef;

@AppPersistentEntity(module = "Vehicles")
@Data
@EqualsAndHashCode(callSuper = true)
@UniqueName
public class AvlVehicleModel extends AppTreeEntity {
    private String modelNumber;
    private AvlVehicleManufacturerRef manufacturer;
    private AvlVehicleTypeRef vehicleType;

    @Override
    public AvlVehicleModelRef toRef() {
        return AvlVehicleModelRef.of(this);
    }
}
