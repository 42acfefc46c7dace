/*
 * Carries the filter values for form-instance queries in serialisable form. FormInstanceQuery's
 * data constructor reads each field through its getter into the matching selector, so renaming a
 * field here needs the same change there.
 */
package net.obnevex.protos.dynaforms.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.StringListQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppHomeEntityQueryData;

@TypeScriptModel("DynaForms")
@Data
@EqualsAndHashCode(callSuper = true)
public class FormInstanceQueryData extends AppHomeEntityQueryData {
    /**
     * Reference filters; FormInstanceQuery copies these with copyFrom.
     */
    private AppRefQuerySelectorData institution;
    private AppRefQuerySelectorData targetUser;
    private AppRefQuerySelectorData formSession;
    private AppRefQuerySelectorData formTemplate;
    /**
     * Boolean filters are held as string-list data; FormInstanceQuery turns them into Boolean
     * selectors with fillSelectorOfBoolean rather than copyFrom.
     */
    private StringListQuerySelectorData anonymous;
    private StringListQuerySelectorData verified;
    private StringListQuerySelectorData viewable;

}
