package net.obnevex.protos.core.service.impl.util;

/**
 * The messages of the platform's common errors.
 */
public final class AppErrMsg {
    private AppErrMsg() {
    }

    public static String missingId(String entityName) {
        return "missing id of " + entityName;
    }
}
