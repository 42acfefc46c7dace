/*
 * Filter data for fiscal-period queries, adding instant selectors on the start and end dates to
 * the tree-entity filters of its base.
 */
package net.obnevex.protos.modules.fncperiods.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.query.InstantQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppTreeEntityQueryData;

@Data
@EqualsAndHashCode(callSuper = true)
public class FncPeriodQueryData extends AppTreeEntityQueryData {
    private InstantQuerySelectorData startDate;
    private InstantQuerySelectorData endDate;
}
