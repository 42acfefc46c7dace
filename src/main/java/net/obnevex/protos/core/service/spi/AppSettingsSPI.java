package net.obnevex.protos.core.service.spi;

import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.service.api.AppSettingsService;

/**
 * The store of the settings, as a driver implements it: the settings service with the settings of
 * one user beside those of the tenant.
 */
public interface AppSettingsSPI extends AppSettingsService {
    <T> T findUserConfigValue(AppUserRef user, String module, String name, Class<T> configType);

    <T> void updateUserConfigValue(AppUserRef user, String module, String name, T configValue);
}
