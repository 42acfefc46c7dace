package net.obnevex.protos.core.infra.util;

import net.obnevex.nuts.util.NNameFormat;

public final class AppModuleUtils {
    private AppModuleUtils() {
    }

    /**
     * The one way a module id is written ("admin-ha", "adminHa" and "AdminHa" are "AdminHa").
     */
    public static String uniformModuleId(String module) {
        return NNameFormat.CLASS_NAME.format(module);
    }
}
