/*
 * Mongo-backed repository for GrcControl records that binds the domain, ref, query and stored
 * MongoGrcControl types into the shared base. It builds queries through the base after putting an
 * empty query in place of a null one.
 */
package net.obnevex.protos.modules.grc.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.modules.grc.dal.api.GrcControlRepo;
import net.obnevex.protos.modules.grc.dal.mongodb.entity.MongoGrcControl;
import net.obnevex.protos.grc.infra.entity.GrcControl;
import net.obnevex.protos.grc.infra.query.GrcControlQuery;
import net.obnevex.protos.grc.infra.ref.GrcControlRef;

import org.springframework.stereotype.Repository;

@Repository
public class MongoGrcControlRepo extends MongoRepoBase<GrcControl, GrcControlRef, GrcControlQuery, MongoGrcControl>
        implements GrcControlRepo {
    public MongoGrcControlRepo() {
        // The class tokens follow the same order as the generic parameters.
        super(GrcControl.class, GrcControlRef.class, GrcControlQuery.class,
                MongoGrcControl.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<GrcControl, GrcControlRef, GrcControlQuery, MongoGrcControl> queryBuilder(GrcControlQuery q) {
        // A null query is replaced with a new default GrcControlQuery, so the base builder always
        // receives a non-null query.
        if (q == null) {
            q = new GrcControlQuery();
        }
        return super.queryBuilder(q);
    }
}
