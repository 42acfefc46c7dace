package net.obnevex.protos.core.infra.model.info;

/**
 * The configuration of a module, as its settings hold it.
 */
public interface AppModuleConfigModel {
}
