/*
 * Spring repository that keeps AppSetting records as MongoAppSetting documents through
 * MongoRepoBase. It overrides only the query builder, adding the module and user selectors of an
 * AppSettingQuery as filters on the module and user fields of AppSetting.
 */
package net.obnevex.protos.drivers.settings.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.drivers.settings.dal.api.AppSettingRepo;
import net.obnevex.protos.drivers.settings.dal.mongodb.entity.MongoAppSetting;
import net.obnevex.protos.drivers.settings.infra.entity.AppSetting;
import net.obnevex.protos.drivers.settings.infra.query.AppSettingQuery;
import net.obnevex.protos.drivers.settings.infra.ref.AppSettingRef;

import org.springframework.stereotype.Repository;

@Repository
public class MongoAppSettingRepo extends MongoRepoBase<AppSetting, AppSettingRef, AppSettingQuery, MongoAppSetting>
        implements AppSettingRepo {
    public MongoAppSettingRepo() {
        super(AppSetting.class, AppSettingRef.class, AppSettingQuery.class, MongoAppSetting.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<AppSetting, AppSettingRef, AppSettingQuery, MongoAppSetting> queryBuilder(AppSettingQuery q) {
        // The selector calls below dereference q, so a null query is swapped for an empty one.
        if (q == null) {
            q = new AppSettingQuery();
        }
        return super.queryBuilder(q)
                .whereStringQuerySelector("module", q.whereModule())
                .whereRefQuerySelector("user", q.whereUser());
    }
}
