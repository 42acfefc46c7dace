/*
 * Persistent entity bundling accelerometer, gyroscope and magnetometer calibration models with the
 * device they belong to; Lombok supplies accessors and an equality that also compares superclass
 * state.
 */
package net.obnevex.protos.magneto.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.magneto.infra.model.MagAccelerometerCalibration;
import net.obnevex.protos.magneto.infra.model.MagGyroscopeCalibration;
import net.obnevex.protos.magneto.infra.model.MagMagnetometerCalibration;
import net.obnevex.protos.magneto.infra.ref.MagCalibrationRef;
import net.obnevex.protos.magneto.infra.ref.MagDeviceRef;

@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module ="Magneto")
public class MagCalibration extends AppEntity {
    private MagAccelerometerCalibration accCalib;
    private MagGyroscopeCalibration gyrCalib;
    private MagMagnetometerCalibration magCalib;
    /**
     * The device is held as a reference object, not an embedded entity.
     */
    private MagDeviceRef device;
    @Override
    public MagCalibrationRef toRef() {
        return new MagCalibrationRef(this);
    }
}
