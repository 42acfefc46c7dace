/*
 * Mutable latitude/longitude pair stored as doubles, with Lombok-generated accessors and equality.
 */
package net.obnevex.protos.vehicles.infra.model;

import lombok.Data;

@Data
public class AvlLatLng {
    private double lat;
    private double lng;
}
