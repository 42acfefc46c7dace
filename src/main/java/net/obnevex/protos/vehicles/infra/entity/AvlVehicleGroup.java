/*
 * Defines a vehicle group on top of AppTreeEntity that adds only an institution reference. It is
 * registered under the Vehicles module name.
 */
package net.obnevex.protos.vehicles.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.vehicles.infra.AvlVehiclesModuleId;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleGroupRef;

@AppPersistentEntity(module = AvlVehiclesModuleId.NAME)
@Data
@EqualsAndHashCode(callSuper = true)
public class AvlVehicleGroup extends AppTreeEntity {
    /**
     * Because callSuper is true, this field is compared in Lombok's equals and hashCode along with
     * the inherited AppTreeEntity state.
     */
    private AppInstitutionRef institution;

    @Override
    public AvlVehicleGroupRef toRef() {
        // Yields an AvlVehicleGroupRef, the type stored in AvlVehicle.vehicleGroup.
        return AvlVehicleGroupRef.of(this);
    }
}
