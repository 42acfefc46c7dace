/*
 * Persisted Magneto entity that wraps one platform user reference; equality includes the base
 * entity's state, and toRef gives its MagUserRef.
 */
package net.obnevex.protos.magneto.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.magneto.infra.ref.MagUserRef;

/**
 * A user of Magneto: the platform user it stands for.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "Magneto")
public class MagUser extends AppEntity {
    /**
     * A platform-wide user reference, distinct from the MagUserRef that toRef returns for this
     * entity.
     */
    private AppUserRef user;

    @Override
    public MagUserRef toRef() {
        return MagUserRef.of(this);
    }
}
