/*
 * Ties the core entity repository contract to notifications: AppNotification entities, addressed
 * by AppNotificationRef and filtered by AppNotificationQuery.
 */
package net.obnevex.protos.notifications.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.extensions.notifications.infra.ref.AppNotificationRef;
import net.obnevex.protos.notifications.infra.entity.AppNotification;
import net.obnevex.protos.notifications.infra.query.AppNotificationQuery;

public interface AppNotificationRepo extends AppEntityRepo<AppNotification, AppNotificationRef, AppNotificationQuery> {
}
