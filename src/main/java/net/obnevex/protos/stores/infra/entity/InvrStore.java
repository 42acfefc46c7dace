package net.obnevex.protos.stores.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppTreeHomeEntity;
import net.obnevex.protos.locations.infra.entity.ref.AppLocationRef;
import net.obnevex.protos.stores.infra.ref.InvrStoreRef;

/**
 * A store of a home institution (stores form a tree): where it is and who is responsible for it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "Stores")
public class InvrStore extends AppTreeHomeEntity {
    private AppLocationRef location;
    private AppUserRef responsible;
    private String photo;

    @Override
    public InvrStoreRef toRef() {
        return InvrStoreRef.of(this);
    }
}
