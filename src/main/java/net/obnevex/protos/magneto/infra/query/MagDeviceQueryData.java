/*
 * Data form of a device query: the inherited query data plus selector data for the user filter,
 * which MagDeviceQuery copies into its magUser selector.
 */
package net.obnevex.protos.magneto.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@Data
@EqualsAndHashCode(callSuper = true)
@TypeScriptModel("Magneto")
public class MagDeviceQueryData extends AppEntityQueryData {
    private AppRefQuerySelectorData magUser;
}
