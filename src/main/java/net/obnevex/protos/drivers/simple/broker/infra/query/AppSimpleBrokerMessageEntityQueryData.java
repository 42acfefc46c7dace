/*
 * Carries broker message filter criteria as plain data, one selector-data object per filterable
 * field, on top of what AppEntityQueryData already holds. Lombok's @Data gives it getters and
 * setters, and callSuper folds the inherited criteria into equals and hashCode.
 */
package net.obnevex.protos.drivers.simple.broker.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@Data
@EqualsAndHashCode(callSuper = true)
public class AppSimpleBrokerMessageEntityQueryData extends AppEntityQueryData {
    
    /**
     * Text fields use string selector data, the status uses enum selector data and the two
     * counters use long selector data.
     */
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelectorData messageType;
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelectorData fromTenant;
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelectorData fromModule;
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelectorData fromNode;
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelectorData topic;
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelectorData toTenant;
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelectorData toModule;
    private net.obnevex.protos.core.infra.entity.query.StringQuerySelectorData contentType;
    
    /**
     * Unlike the typed enum selector on the query side, this data form names no enum class.
     */
    private net.obnevex.protos.core.infra.entity.query.EnumQuerySelectorData status;
    
    private net.obnevex.protos.core.infra.entity.query.LongQuerySelectorData current;
    private net.obnevex.protos.core.infra.entity.query.LongQuerySelectorData max;
}
