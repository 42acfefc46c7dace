/*
 * Data holder for GrcControlQuery that adds model-number selector data to the inherited
 * tree-entity query data.
 */
package net.obnevex.protos.grc.infra.query;

import lombok.Data;

import net.obnevex.protos.core.infra.entity.query.StringQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppTreeEntityQueryData;

@Data
public class GrcControlQueryData extends AppTreeEntityQueryData {
    /**
     * Read by GrcControlQuery's data constructor to fill its selector.
     */
    private StringQuerySelectorData modelNumber;
    
}
