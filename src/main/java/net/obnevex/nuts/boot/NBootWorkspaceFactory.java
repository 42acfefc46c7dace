/*
 * Factory contract: rates how well it fits given boot options, and creates a workspace from them.
 */
package net.obnevex.nuts.boot;

import net.obnevex.nuts.boot.core.NWorkspaceBase;

public interface NBootWorkspaceFactory {
    int getBootScore(NBootOptionsInfo effectiveOptions);
    NWorkspaceBase createWorkspace(NBootOptionsInfo options);
}
