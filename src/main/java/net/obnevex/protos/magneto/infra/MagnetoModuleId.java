/*
 * Holds the module name string; the private constructor blocks instantiation.
 */
package net.obnevex.protos.magneto.infra;

import net.obnevex.protos.core.infra.decorator.ModuleIdAnchor;

@ModuleIdAnchor
public final class MagnetoModuleId {
    public static final String NAME="Magneto";
    private MagnetoModuleId() {
    }
}
