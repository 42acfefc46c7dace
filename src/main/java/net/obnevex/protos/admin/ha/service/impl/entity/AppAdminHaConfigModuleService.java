package net.obnevex.protos.admin.ha.service.impl.entity;

import net.obnevex.protos.admin.ha.infra.model.AppAdminHaConfigModel;
import net.obnevex.protos.core.infra.decorator.AppService;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.model.security.AppPrincipal;
import net.obnevex.protos.core.service.api.AppConfigModuleService;
import net.obnevex.protos.core.service.api.AppSettingsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * AdminHa Configuration
 *
 */
@Generated
@Service
@AppService(module = "AdminHa")
public class AppAdminHaConfigModuleService implements AppConfigModuleService<AppAdminHaConfigModel> {

    @Autowired
    private AppSettingsService settings;


    public AppAdminHaConfigModel updateModuleConfig(AppPrincipal principal, AppAdminHaConfigModel value) {
        settings.updateConfigValue("AdminHa", "config", value);
        return value;
    }


    public AppAdminHaConfigModel findModuleConfig(AppPrincipal principal) {
        return settings.findConfigValue("AdminHa", "config", AppAdminHaConfigModel.class);
    }
}
