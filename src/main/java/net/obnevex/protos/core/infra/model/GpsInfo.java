package net.obnevex.protos.core.infra.model;

import lombok.Data;

/**
 * A point of the earth that a GPS reading gives: its latitude and longitude, in degrees.
 */
@Data
public class GpsInfo {
    private double latitude;
    private double longitude;
}
