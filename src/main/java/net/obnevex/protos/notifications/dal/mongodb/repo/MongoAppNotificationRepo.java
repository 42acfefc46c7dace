/*
 * MongoDB repository for app notifications, built on the shared Mongo repository base. Its query
 * builder starts from the base builder and then adds selectors on the "read" and "archived" fields
 * when the query sets them.
 */
package net.obnevex.protos.notifications.dal.mongodb.repo;

import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoRepoBase;
import net.obnevex.protos.extensions.notifications.infra.ref.AppNotificationRef;
import net.obnevex.protos.notifications.dal.api.AppNotificationRepo;
import net.obnevex.protos.notifications.dal.mongodb.entity.MongoAppNotification;
import net.obnevex.protos.notifications.infra.entity.AppNotification;
import net.obnevex.protos.notifications.infra.query.AppNotificationQuery;

import org.springframework.stereotype.Repository;

@Repository
public class MongoAppNotificationRepo extends MongoRepoBase<AppNotification, AppNotificationRef, AppNotificationQuery, MongoAppNotification> implements AppNotificationRepo {

    public MongoAppNotificationRepo() {
        // Hands the base class the domain, ref, query and Mongo entity classes matching its
        // generic parameters.
        super(AppNotification.class, AppNotificationRef.class, AppNotificationQuery.class, MongoAppNotification.class);
    }

    @Override
    public MongoQueryBuilderWithRepo<AppNotification, AppNotificationRef, AppNotificationQuery, MongoAppNotification> queryBuilder(AppNotificationQuery q) {
        // Callers may pass null; an empty query is used instead, so the callback below can read it
        // without null checks.
        if (q == null) {
            q = new AppNotificationQuery();
        }
        return super.queryBuilder(q)
                .doWith(me -> {
                    // A null flag leaves that field unfiltered. Only a set Boolean adds a selector
                    // on the stored field.
                    if (me.getQuery().getRead() != null) {
                        me.whereBooleanQuerySelector("read", me.getQuery().getRead());
                    }
                    if (me.getQuery().getArchived() != null) {
                        me.whereBooleanQuerySelector("archived", me.getQuery().getArchived());
                    }
                })
                ;
    }
}
