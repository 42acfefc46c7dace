/*
 * Spring repository that stores AppDashboard records as MongoAppDashboard documents, with
 * MongoRepoBase doing the storage work. Its only override extends the base query builder, so that
 * the user and module selectors of an AppDashboardQuery become filters on the user and module
 * fields.
 */
package net.obnevex.protos.drivers.dashboard.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.drivers.dashboard.dal.api.AppDashboardRepo;
import net.obnevex.protos.drivers.dashboard.dal.mongodb.entity.MongoAppDashboard;
import net.obnevex.protos.drivers.dashboard.infra.entity.AppDashboard;
import net.obnevex.protos.drivers.dashboard.infra.query.AppDashboardQuery;
import net.obnevex.protos.drivers.dashboard.infra.ref.AppDashboardRef;

import org.springframework.stereotype.Repository;

@Repository
public class MongoAppDashboardRepo extends MongoRepoBase<AppDashboard, AppDashboardRef, AppDashboardQuery, MongoAppDashboard>
        implements AppDashboardRepo {
    public MongoAppDashboardRepo() {
        super(AppDashboard.class, AppDashboardRef.class, AppDashboardQuery.class, MongoAppDashboard.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<AppDashboard, AppDashboardRef, AppDashboardQuery, MongoAppDashboard> queryBuilder(AppDashboardQuery q) {
        // The selector calls below dereference q, so a null query is swapped for an empty one.
        if (q == null) {
            q = new AppDashboardQuery();
        }
        return super.queryBuilder(q)
                .whereRefQuerySelector("user", q.whereUser())
                .whereStringQuerySelector("module", q.whereModule());
    }
}
