/*
 * Repository contract for stores. It binds AppEntityRepo to InvrStore, InvrStoreRef and
 * InvrStoreQuery and adds no methods.
 */
package net.obnevex.protos.stores.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.stores.infra.entity.InvrStore;
import net.obnevex.protos.stores.infra.query.InvrStoreQuery;
import net.obnevex.protos.stores.infra.ref.InvrStoreRef;

public interface InvrStoreRepo extends AppEntityRepo<InvrStore, InvrStoreRef, InvrStoreQuery> {
}
