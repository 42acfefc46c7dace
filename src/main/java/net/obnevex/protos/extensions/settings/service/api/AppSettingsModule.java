/*
 * Declares typed reads and writes of config values addressed by namespace and key, each made on
 * behalf of a principal, with a second pair of calls scoped to a given user.
 */
package net.obnevex.protos.extensions.settings.service.api;

import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.model.security.AppPrincipal;

/**
 * Reads take a Class<T> that fixes the type of the returned value, while writes accept a value of
 * any type.
 */
public interface AppSettingsModule {
    <T> T findConfigValue(AppPrincipal principal, String namespace, String key, Class<T> valueType);

    <T> void updateConfigValue(AppPrincipal principal, String namespace, String key, T value);

    <T> T findUserConfigValue(AppPrincipal principal,AppUserRef user,   String namespace, String key, Class<T> valueType);

    <T> void updateUserConfigValue(AppPrincipal principal,AppUserRef user, String namespace, String key, T value);

}
