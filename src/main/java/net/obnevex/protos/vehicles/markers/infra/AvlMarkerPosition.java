/*
 * Mutable latitude/longitude pair, with Lombok @Data generating its accessors, equals, hashCode
 * and toString.
 */
package net.obnevex.protos.vehicles.markers.infra;

import lombok.Data;

@Data
public class AvlMarkerPosition {
    private double lat;
    private double lng;
}
