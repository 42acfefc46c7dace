package net.obnevex.protos.core.infra.model;

/**
 * The kind of a module: a main module, or a library that other modules use.
 */
public enum AppModuleType {
    MAIN,
    LIB
}
