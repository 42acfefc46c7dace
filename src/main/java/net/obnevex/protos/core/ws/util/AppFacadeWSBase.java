package net.obnevex.protos.core.ws.util;

/**
 * The base of a REST controller that serves a facade of a module rather than the module itself.
 */
public abstract class AppFacadeWSBase extends AppModuleWSBase {
    private final String facade;

    protected AppFacadeWSBase(String module, String facade) {
        super(module);
        this.facade = facade;
    }
}
