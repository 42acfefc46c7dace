/*
 * Data form of a manufacturer query with no fields of its own; Lombok equality and hashing include
 * the superclass's state.
 */
package net.obnevex.protos.vehicles.infra.query;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class AvlVehicleManufacturerQueryData extends AppEntityQueryData {
    
}
