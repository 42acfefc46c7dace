/*
 * Holds per-axis bias offsets and multiplication factors for accelerometer calibration, with
 * Lombok accessors.
 */
package net.obnevex.protos.magneto.infra.model;

import lombok.Data;

@Data
public class MagAccelerometerCalibration {
    private double biasX;
    private double biasY;
    private double biasZ;

    private double mulFactorX;
    private double mulFactorY;
    private double mulFactorZ;

}
