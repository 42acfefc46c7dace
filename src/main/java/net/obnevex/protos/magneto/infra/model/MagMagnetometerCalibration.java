/*
 * Mutable holder for six doubles, a per-axis offset and a per-axis multiplicative factor for each
 * of X, Y and Z, with Lombok-generated accessors, equality and toString.
 */
package net.obnevex.protos.magneto.infra.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class MagMagnetometerCalibration {

    private double biasX;

    private double biasY;

    private double biasZ;

    private double mulFactorX;

    private double mulFactorY;

    private double mulFactorZ;

}
