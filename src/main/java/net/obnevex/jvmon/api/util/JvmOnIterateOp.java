package net.obnevex.jvmon.api.util;

/**
 * Tells an iteration whether to continue or stop.
 */
public enum JvmOnIterateOp {
    CONTINUE,
    STOP
}
