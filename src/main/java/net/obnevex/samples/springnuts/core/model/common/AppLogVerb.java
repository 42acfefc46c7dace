package net.obnevex.samples.springnuts.core.model.common;

/**
 * Log verb for app logs.
 */
public enum AppLogVerb {

    /**
     * Reordering these constants changes their ordinal() and compareTo() results.
     */
    START,
    STOP,
    FINISH,
    CONFIG,
    CONTINUE,
    RUN,DEFAULT
}
