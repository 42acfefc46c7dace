/*
 * Data form of a vehicle type query, adding nothing to tree-entity query data.
 */
package net.obnevex.protos.vehicles.infra.query;

import net.obnevex.protos.core.infra.entity.query.data.AppTreeEntityQueryData;

public class AvlVehicleTypeQueryData extends AppTreeEntityQueryData {

}
