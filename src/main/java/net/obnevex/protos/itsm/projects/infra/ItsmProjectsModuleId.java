/*
 * Holds the module name constant that this module's entity annotations pass as their module key.
 */
package net.obnevex.protos.itsm.projects.infra;

import net.obnevex.protos.core.infra.decorator.ModuleIdAnchor;

@ModuleIdAnchor
public final class ItsmProjectsModuleId {

    public static final String NAME = "ItsmProjects";

    private ItsmProjectsModuleId() {
    }
}
