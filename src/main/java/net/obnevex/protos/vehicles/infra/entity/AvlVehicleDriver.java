/*
 * Stores a driver in the Vehicles module, linking a user, an identity and an institution by
 * reference, with a course number and a rating. It is marked @UniqueName. Lombok generates the
 * accessors and an equality check that includes the superclass state.
 */
package net.obnevex.protos.vehicles.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.vehicles.infra.AvlVehiclesModuleId;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleDriverRef;

@AppPersistentEntity(module = AvlVehiclesModuleId.NAME)
@UniqueName
@Data
@EqualsAndHashCode(callSuper = true)
public class AvlVehicleDriver extends AppEntity {
    private AppUserRef user;
    private String courseNumber;
    private AppIdentityRef identity;
    /**
     * A primitive double, so an unset rating reads as 0.0 rather than null and cannot be told
     * apart from a real zero.
     */
    private double rating;
    private AppInstitutionRef institution;

    @Override
    public AvlVehicleDriverRef toRef() {
        // Returns an AvlVehicleDriverRef, the type held in AvlVehicle.vehicleDriver.
        return AvlVehicleDriverRef.of(this);
    }
}
