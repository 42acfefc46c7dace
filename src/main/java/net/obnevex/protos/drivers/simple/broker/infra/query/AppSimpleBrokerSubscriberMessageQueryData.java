/*
 * Query data for subscriber-message records, adding filters on subscriber id, message id and
 * status to the base selectors of AppEntityQueryData.
 */
package net.obnevex.protos.drivers.simple.broker.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@Data
@EqualsAndHashCode(callSuper = true)
public class AppSimpleBrokerSubscriberMessageQueryData extends AppEntityQueryData {
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelectorData subscriberId;
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelectorData messageId;
    /**
     * Status is an enum, so it takes an enum selector.
     */
    private net.obnevex.protos.core.infra.entity.query.EnumQuerySelectorData status;
}
