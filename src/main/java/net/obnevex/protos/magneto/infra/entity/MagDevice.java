/*
 * Persistent entity for a device with a string id and references to its user and latest
 * calibration.
 */
package net.obnevex.protos.magneto.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.magneto.infra.ref.MagCalibrationRef;
import net.obnevex.protos.magneto.infra.ref.MagDeviceRef;
import net.obnevex.protos.magneto.infra.ref.MagUserRef;

@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module ="Magneto")
public class MagDevice extends AppEntity {
    private String deviceId;
    private MagUserRef user;
    /**
     * MagCalibration.device points back here, so device and calibration refer to each other by
     * reference.
     */
    private MagCalibrationRef lastCalibration;
    @Override
    public MagDeviceRef toRef() {
        return new MagDeviceRef(this);
    }
}
