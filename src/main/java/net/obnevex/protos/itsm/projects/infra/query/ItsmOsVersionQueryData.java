/*
 * Bean holding ItsmOsVersionQuery's filter state, which that query's data constructor passes to
 * its superclass.
 */
package net.obnevex.protos.itsm.projects.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@TypeScriptModel("ItsmProjects")

@Data
@EqualsAndHashCode(callSuper = true)
public class ItsmOsVersionQueryData

extends AppEntityQueryData {
    /**
     * Copied into the query's os selector by copyFrom in the query's data constructor.
     */
    private AppRefQuerySelectorData os;

}
