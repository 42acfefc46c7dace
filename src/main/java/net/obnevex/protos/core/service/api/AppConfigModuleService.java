/*
 * Reads and replaces a module's configuration of type T, with each call made on behalf of a
 * principal.
 */
package net.obnevex.protos.core.service.api;

import net.obnevex.protos.core.infra.model.security.AppPrincipal;

/**
 * The configuration of one module.
 */
public interface AppConfigModuleService<T> {
    T findModuleConfig(AppPrincipal principal);

    T updateModuleConfig(AppPrincipal principal, T value);
}
