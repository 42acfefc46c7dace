/*
 * Declares the Grc module's name as a constant on a class marked with ModuleIdAnchor.
 */
package net.obnevex.protos.grc.infra;

import net.obnevex.protos.core.infra.decorator.ModuleIdAnchor;

@ModuleIdAnchor
public final class GrcModuleId {
    public static final String NAME="Grc";
}
