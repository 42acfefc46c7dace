package net.obnevex.nuts.boot.core;

/**
 * A workspace, as a boot workspace factory creates it.
 */
public interface NWorkspaceBase {
}
