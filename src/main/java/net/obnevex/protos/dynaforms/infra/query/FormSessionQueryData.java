/*
 * Carries the filter values for form-session queries; FormSessionQuery's data constructor copies
 * all three fields into its reference selectors with copyFrom.
 */
package net.obnevex.protos.dynaforms.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppHomeEntityQueryData;

@TypeScriptModel("DynaForms")
@Data
@EqualsAndHashCode(callSuper = true)
public class FormSessionQueryData extends AppHomeEntityQueryData {
    private AppRefQuerySelectorData institution;
    /**
     * Read into FormSessionQuery's selector typed by FormSessionStatusRef.
     */
    private AppRefQuerySelectorData status;
    private AppRefQuerySelectorData formTemplate;

}
