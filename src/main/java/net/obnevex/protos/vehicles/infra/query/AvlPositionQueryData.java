/*
 * Plain data form of a position query, read by AvlPositionQuery's data constructor: base entity
 * query data plus vehicle and timestamp selector data, with superclass-aware Lombok equality.
 */
package net.obnevex.protos.vehicles.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.InstantQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@EqualsAndHashCode(callSuper = true)
@Data
public class AvlPositionQueryData extends AppEntityQueryData {
    private AppRefQuerySelectorData vehicle;
    private InstantQuerySelectorData timestamp;
}
