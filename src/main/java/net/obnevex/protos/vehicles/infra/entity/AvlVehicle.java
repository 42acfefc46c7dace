/*
 * Stores one vehicle in the Vehicles module. It holds a registration number and an engine type,
 * references to its type, driver, group, category, institution, manufacturer and model, a status,
 * and position and maintenance info. Lombok's @Data supplies the getters, setters and toString.
 * Because callSuper is true, equals and hashCode compare the AppEntity superclass state as well as
 * these fields.
 */
package net.obnevex.protos.vehicles.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.vehicles.infra.AvlVehiclesModuleId;
import net.obnevex.protos.vehicles.infra.model.AvlVehicleMaintenanceInfo;
import net.obnevex.protos.vehicles.infra.model.AvlVehiclePositionInfo;
import net.obnevex.protos.vehicles.infra.model.AvlVehicleStatus;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleCategoryRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleDriverRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleGroupRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleManufacturerRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleModelRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleTypeRef;

@AppPersistentEntity(module = AvlVehiclesModuleId.NAME)
@Data
@EqualsAndHashCode(callSuper = true)
public class AvlVehicle extends AppEntity {
    private String registrationNumber;
    private String engineType;
    /**
     * Related records are held as Ref values, not as entity objects, so Lombok's equality compares
     * the refs themselves.
     */
    private AvlVehicleTypeRef type;
    private AvlVehicleDriverRef vehicleDriver;
    private AvlVehicleGroupRef vehicleGroup;
    private AvlVehicleCategoryRef vehicleCategory;
    private AppInstitutionRef institution;
    private AvlVehicleStatus status;
    private AvlVehicleManufacturerRef manufacturer;
    private AvlVehicleModelRef model;
    /**
     * Uses the same AvlVehiclePositionInfo type that each AvlPosition records, so a vehicle
     * carries its own position next to any AvlPosition entries that point to it.
     */
    private AvlVehiclePositionInfo positionInfo;
    private AvlVehicleMaintenanceInfo maintenanceInfo;

    @Override
    public AvlVehicleRef toRef() {
        // Builds the AvlVehicleRef, the type that AvlPosition.vehicle uses to point back at a
        // vehicle.
        return AvlVehicleRef.of(this);
    }
}
