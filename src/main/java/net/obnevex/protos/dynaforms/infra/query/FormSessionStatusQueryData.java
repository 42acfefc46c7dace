/*
 * Holds the filter data for a form session status query; FormSessionStatusQuery's data constructor
 * copies each field into its matching selector.
 */
package net.obnevex.protos.dynaforms.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.StringListQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppHomeEntityQueryData;

@Data
@EqualsAndHashCode(callSuper = true)
@TypeScriptModel("DynaForms")
public class FormSessionStatusQueryData extends AppHomeEntityQueryData {
    /**
     * The five flags arrive as string lists, and the query turns each into a Boolean selector
     * through fillSelectorOfBoolean.
     */
    private StringListQuerySelectorData participantCanRead;
    private StringListQuerySelectorData participantCanWrite;
    private StringListQuerySelectorData evaluatorCanRead;
    private StringListQuerySelectorData participantCanViewResult;
    private StringListQuerySelectorData evaluatorCanViewResult;
    private AppRefQuerySelectorData institution;

}
