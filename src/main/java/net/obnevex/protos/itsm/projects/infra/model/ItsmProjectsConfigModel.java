/*
 * Holds the module configuration for ItsmProjects, which currently has one setting: the tenant to
 * push to.
 */
package net.obnevex.protos.itsm.projects.infra.model;

import lombok.Data;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;

@Data
@AppModuleConfig(module = "ItsmProjects")
@TypeScriptModel("ItsmProjects")
public class ItsmProjectsConfigModel implements AppModuleConfigModel, NBlankable {
    private String pushToTenant;

    /**
     * Reports the configuration as blank exactly when pushToTenant is blank by NBlankable.isBlank.
     * Otherwise it returns false.
     */
    public boolean isBlank() {
        if (!NBlankable.isBlank(pushToTenant)) {
            return false;
        }
        return true;
    }
}
