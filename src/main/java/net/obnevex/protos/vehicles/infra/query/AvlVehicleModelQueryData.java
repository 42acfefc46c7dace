/*
 * Data form of a vehicle model query, read by AvlVehicleModelQuery's data constructor: tree-entity
 * query data plus model number, manufacturer and vehicle type selector data. Lombok generates
 * accessors, toString and superclass-aware equality.
 */
package net.obnevex.protos.vehicles.infra.query;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.StringQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppTreeEntityQueryData;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class AvlVehicleModelQueryData extends AppTreeEntityQueryData {
    private StringQuerySelectorData modelNumber;
    private AppRefQuerySelectorData manufacturer;
    private AppRefQuerySelectorData vehicleType;
}
