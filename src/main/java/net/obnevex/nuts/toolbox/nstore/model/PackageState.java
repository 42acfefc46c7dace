/*
 * Defines four fixed package states whose declaration order sets their ordinal values.
 */
package net.obnevex.nuts.toolbox.nstore.model;

public enum PackageState {
    HOME,
    MARKETPLACE,
    INSTALLED,
    UPDATABLE,
}
