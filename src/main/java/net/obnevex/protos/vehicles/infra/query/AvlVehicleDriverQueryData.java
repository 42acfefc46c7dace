/*
 * Data form of a driver query: base entity query data plus reference criteria for vehicle, user
 * and identity and a long criterion for course number, with Lombok accessors and superclass-aware
 * equality.
 */
package net.obnevex.protos.vehicles.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.LongQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@EqualsAndHashCode(callSuper = true)
@Data
public class AvlVehicleDriverQueryData extends AppEntityQueryData {
    private AppRefQuerySelectorData  vehicle;
    private AppRefQuerySelectorData  user;
    private AppRefQuerySelectorData  identity;
    private LongQuerySelectorData courseNumber;
}
