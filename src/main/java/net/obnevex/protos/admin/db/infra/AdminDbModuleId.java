/*
 * Holds the module name constant.
 */
package net.obnevex.protos.admin.db.infra;

import net.obnevex.protos.core.infra.decorator.ModuleIdAnchor;

@ModuleIdAnchor
public final class AdminDbModuleId {
    public static final String NAME = "AdminDb";

    /**
     * Private, so the class cannot be instantiated.
     */
    private AdminDbModuleId() {
    }

}
