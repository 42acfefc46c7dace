package net.obnevex.protos.core.infra.model.security;

import java.util.List;

import lombok.Data;

import net.obnevex.protos.core.infra.common.ref.AppUserGroupRef;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;

/**
 * Who may read and who may change an entity: users and groups.
 */
@Data
public class AppPermissionsInfo {
    private List<AppUserRef> readers;
    private List<AppUserRef> writers;
    private List<AppUserGroupRef> readerGroups;
    private List<AppUserGroupRef> writerGroups;
}
