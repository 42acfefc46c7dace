/*
 * Holds the Banks module's configuration (bank tree levels and main currency name) and reports
 * itself blank only when neither value is set.
 */
package net.obnevex.protos.banks.infra.model;

import lombok.Data;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;

@AppModuleConfig(
        module = "Banks"
)
@Data
@TypeScriptModel("Banks")
public class FncBanksConfigModel implements AppModuleConfigModel , NBlankable {
    private String[] bankTreeLevels;
    private String mainCurrencyName;
    @Override
    public boolean isBlank() {
        // Any non-null field makes the config non-blank, so an array with zero elements still
        // counts as set.
        if(bankTreeLevels!=null){
            return false;
        }
        if(mainCurrencyName!=null){
            return false;
        }
        return true;
    }
}
