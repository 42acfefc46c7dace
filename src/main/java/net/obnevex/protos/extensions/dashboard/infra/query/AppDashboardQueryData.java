/*
 * Plain data form of a dashboard query: the base query data plus a dashboard selector, which the
 * AppDashboardQuery data constructor copies in.
 */
package net.obnevex.protos.extensions.dashboard.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.query.StringQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@Data
@EqualsAndHashCode(callSuper = true)
public class AppDashboardQueryData extends AppEntityQueryData {
    private StringQuerySelectorData dashboard;
}
