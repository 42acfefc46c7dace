package net.obnevex.protos.core.service.api;

/**
 * The settings of the modules: a value per module and name, for the current tenant. A null value
 * removes the setting.
 */
public interface AppSettingsService {
    <T> T findConfigValue(String module, String name, Class<T> configType);

    <T> void updateConfigValue(String module, String name, T configValue);
}
