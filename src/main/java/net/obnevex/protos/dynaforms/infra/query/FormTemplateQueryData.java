/*
 * Holds the filter data that FormTemplateQuery's data constructor reads, on top of the inherited
 * tree-query data.
 */
package net.obnevex.protos.dynaforms.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppTreeHomeEntityQueryData;

@Data
@EqualsAndHashCode(callSuper = true)
@TypeScriptModel("DynaForms")
public class FormTemplateQueryData extends AppTreeHomeEntityQueryData {

    /**
     * Copied into the query's institution selector through copyFrom.
     */
    private AppRefQuerySelectorData institution;
}
