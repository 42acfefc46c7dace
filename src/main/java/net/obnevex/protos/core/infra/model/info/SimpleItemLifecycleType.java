package net.obnevex.protos.core.infra.model.info;

/**
 * The stage of an item's life; the files name no stage.
 */
public enum SimpleItemLifecycleType {
}
