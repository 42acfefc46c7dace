/*
 * Declares the contract for a module that resolves an application identity from a snapshot
 * request, and reads or updates the module's own configuration.
 */
package net.obnevex.protos.users.identities.service.api;

import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.identities.infra.entity.AppIdentity;
import net.obnevex.protos.users.identities.infra.model.FindOrCreateIdentityBySnapshotRequest;
import net.obnevex.protos.users.identities.infra.model.UserIdentitiesConfigModel;

public interface AppUserIdentitiesModule {

    /**
     * The result is an NOptional, so callers must handle the case where no identity is returned.
     */
    NOptional<AppIdentity> findOrCreateIdentityBySnapshot(FindOrCreateIdentityBySnapshotRequest req);

    UserIdentitiesConfigModel updateModuleConfig(UserIdentitiesConfigModel c);

    UserIdentitiesConfigModel findModuleConfig();
}
