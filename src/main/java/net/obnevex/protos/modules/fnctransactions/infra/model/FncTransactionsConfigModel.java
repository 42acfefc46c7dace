/*
 * Module configuration holding bank tree level names and a main currency name, with Lombok
 * generating the accessors. isBlank reports whether neither field has been set.
 */
package net.obnevex.protos.modules.fnctransactions.infra.model;

import lombok.Data;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;

@Data
@AppModuleConfig(module = "FncTransactions")
@TypeScriptModel("FncTransactions")
public class FncTransactionsConfigModel implements AppModuleConfigModel, NBlankable {
    private String[] bankTreeLevels;
    private String mainCurrencyName;

    @Override
    public boolean isBlank() {
        // Only null counts as unset, so even an empty array makes the configuration non-blank.
        if (bankTreeLevels != null) {
            return false;
        }
        if (mainCurrencyName != null) {
            return false;
        }
        return true;
    }
}
