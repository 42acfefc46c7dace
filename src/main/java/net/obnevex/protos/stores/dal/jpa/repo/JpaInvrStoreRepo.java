package net.obnevex.protos.stores.dal.jpa.repo;

import net.obnevex.protos.core.dal.jpa.entity.JpaAppEntityRepoBase;
import net.obnevex.protos.core.dal.jpa.repo.JpaQueryBuilder;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.stores.dal.api.InvrStoreRepo;
import net.obnevex.protos.stores.dal.jpa.entity.JpaInvrStore;
import net.obnevex.protos.stores.infra.entity.InvrStore;
import net.obnevex.protos.stores.infra.query.InvrStoreQuery;
import net.obnevex.protos.stores.infra.ref.InvrStoreRef;

import org.springframework.stereotype.Repository;

@Generated
@Repository
public class JpaInvrStoreRepo
        extends JpaAppEntityRepoBase<InvrStore, InvrStoreRef, InvrStoreQuery, JpaInvrStore>
        implements InvrStoreRepo {


    public JpaInvrStoreRepo() {
        super(InvrStore.class, InvrStoreRef.class, InvrStoreQuery.class, JpaInvrStore.class);
    }

    @Override
    public JpaQueryBuilder<InvrStore, InvrStoreRef, InvrStoreQuery, JpaInvrStore> queryBuilder(InvrStoreQuery q) {
        if (q == null) {
            q = new InvrStoreQuery();
        }
        return super.queryBuilder(q);
    }

}
