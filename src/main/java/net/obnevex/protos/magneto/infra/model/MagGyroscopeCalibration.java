/*
 * Mutable holder for three per-axis offsets as doubles; Lombok generates getters, setters,
 * toString and equality over all three fields.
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
public class MagGyroscopeCalibration {

    private double biasX;

    private double biasY;

    private double biasZ;

}
