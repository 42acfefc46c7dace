package net.obnevex.protos.core.service.api;

/**
 * The running program as the modules see it.
 */
public interface AppContext {
    /**
     * This node of the platform, among those that share one store.
     */
    String getAppNodeId();
}
