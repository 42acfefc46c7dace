package net.obnevex.protos.core.service.api;

/**
 * The core module of the platform, as the other modules see it.
 */
public interface AppCoreModule {
}
