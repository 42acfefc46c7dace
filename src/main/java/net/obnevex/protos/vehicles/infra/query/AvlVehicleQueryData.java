/*
 * Holds the serializable criteria of a vehicle query: string criteria on registration number and
 * engine type, a numeric one on mileage, ref criteria on model and driver, and an enum one on
 * status. Lombok generates the accessors, and equality includes the base query data.
 */
package net.obnevex.protos.vehicles.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.DoubleQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.EnumQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.StringQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

/**
 * Data form of AvlVehicleQuery, one selector-data field for each of its selectors.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class AvlVehicleQueryData extends AppEntityQueryData {
    private StringQuerySelectorData registrationNumber;
    private StringQuerySelectorData engineType;
    private DoubleQuerySelectorData mileage;
    private AppRefQuerySelectorData model;
    private AppRefQuerySelectorData vehicleDriver;
    private EnumQuerySelectorData status;
}
