/*
 * Reference to an InvrStore, built from the entity and tagged "InvrStore". The factory of returns
 * null for a null entity and otherwise calls the entity constructor.
 */
package net.obnevex.protos.stores.infra.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.stores.infra.entity.InvrStore;

public class InvrStoreRef extends AppEntityRef {
    protected InvrStoreRef() {
    }

    public InvrStoreRef(InvrStore entity) {
        super(entity, "InvrStore");
    }

    public static InvrStoreRef of(InvrStore entity) {
        return entity == null ? null : new InvrStoreRef(entity);
    }
}
