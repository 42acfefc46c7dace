/*
 * Holds the IAWorker module name as a constant; instances cannot be created.
 */
package net.obnevex.protos.iaworker.infra;

import net.obnevex.protos.core.infra.decorator.ModuleIdAnchor;

@ModuleIdAnchor
public class IAWorkerModuleId {

    public static final String NAME = "IAWorker";

    private IAWorkerModuleId() {
    }
}
