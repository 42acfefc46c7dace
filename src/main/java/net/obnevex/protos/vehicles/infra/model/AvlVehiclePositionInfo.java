/*
 * Mutable holder for one vehicle position reading: a timestamp, mileage, a GPS fix, engine, door
 * and voltage readings, plus nine numbered int slots each for analog, digital, alarm, inout and
 * event values.
 */
package net.obnevex.protos.vehicles.infra.model;

import java.time.Instant;

import lombok.AccessLevel;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;

import net.obnevex.protos.core.infra.model.GpsInfo;

/**
 * Lombok generates getters, setters that return this so calls chain, and equals, hashCode and
 * toString over every field.
 */
@FieldDefaults(level = AccessLevel.PRIVATE)
@Accessors(chain = true)
@Data
@NoArgsConstructor
public class AvlVehiclePositionInfo {
    /**
     * Only statusTime and gps can stay null; every primitive field reads as zero or false until
     * set.
     */
    Instant statusTime;
    double mileage;
    GpsInfo gps;
    int pedalStatus;
    int doorStatus;
    int rpm;
    int fuel;
    double volume;
    boolean immobilizerEnabled;
    boolean immobilized;
    double batteryVoltage;
    double externalVoltage;
    double maxSpeed;
    int ecoDriving;
    int analog1;
    int analog2;
    int analog3;
    int analog4;
    int analog5;
    int analog6;
    int analog7;
    int analog8;
    int analog9;
    int digital1;
    int digital2;
    int digital3;
    int digital4;
    int digital5;
    int digital6;
    int digital7;
    int digital8;
    int digital9;
    int alarm1;
    int alarm2;
    int alarm3;
    int alarm4;
    int alarm5;
    int alarm6;
    int alarm7;
    int alarm8;
    int alarm9;
    int inout1;
    int inout2;
    int inout3;
    int inout4;
    int inout5;
    int inout6;
    int inout7;
    int inout8;
    int inout9;
    int event1;
    int event2;
    int event3;
    int event4;
    int event5;
    int event6;
    int event7;
    int event8;
    int event9;
}
