/*
 * A group of users, held as refs to its members, that can turn itself into a ref carrying its id
 * and name.
 */
package net.obnevex.protos.core.infra.common.entity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppUserGroupRef;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.entity.AppEntity;

/**
 * A group of users.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppUserGroupEntity extends AppEntity {
    /**
     * Refs to the group's members, not the user entities themselves.
     */
    private List<AppUserRef> users;

    @Override
    public AppUserGroupRef toRef() {
        // Only the id and name go into the ref; the other ref fields stay null.
        return new AppUserGroupRef(getId(), getName());
    }
}
