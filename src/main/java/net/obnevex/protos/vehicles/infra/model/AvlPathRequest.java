/*
 * Mutable request data naming a vehicle both as a reference and as a plain id, bounded by two
 * instants.
 */
package net.obnevex.protos.vehicles.infra.model;

import java.time.Instant;

import lombok.Data;

import net.obnevex.protos.vehicles.infra.ref.AvlVehicleRef;

@Data
public class AvlPathRequest {
    private AvlVehicleRef vehicle;
    private String vehicleId;
    private Instant upperBound;
    private Instant lowerBound;

}
