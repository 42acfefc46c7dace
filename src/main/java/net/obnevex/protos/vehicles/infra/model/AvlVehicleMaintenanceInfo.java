/*
 * Mutable maintenance record pairing kilometre-based oil-change figures with inspection, insurance
 * and tax dates; setters return this, so updates can be chained.
 */
package net.obnevex.protos.vehicles.infra.model;

import java.time.Instant;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class AvlVehicleMaintenanceInfo {
    private double oilChangeKm;
    private double oilChangeCycleKm;
    private double manualMileage;
    private Instant oilChangeDate;
    private Instant technicalInspectionDate;
    private Instant insuranceDate;
    private Instant taxDate;
}
