/*
 * Data form of a category query, adding nothing to the tree-entity query data.
 */
package net.obnevex.protos.vehicles.infra.query;

import net.obnevex.protos.core.infra.entity.query.data.AppTreeEntityQueryData;

public class AvlVehicleCategoryQueryData extends AppTreeEntityQueryData {
}
