package net.obnevex.protos.notifications.service.api;

import java.util.List;

import net.obnevex.protos.notifications.infra.entity.AppNotification;
import net.obnevex.protos.notifications.infra.model.AppSentNotificationRequest;
import net.obnevex.protos.notifications.infra.model.AppSentNotificationResult;

/**
 * Service contract for notifications. Which entries count as "latest" is left to each
 * implementation.
 */
public interface AppNotificationModule {
    AppSentNotificationResult sendNotification(AppSentNotificationRequest request);
    List<AppNotification> findLatestNotifications();
    List<AppNotification> findAllNotifications();
    /**
     * Batch form of readNotification, taking an array of ids and returning a list.
     */
    List<AppNotification> readNotifications(String[] ids);
    AppNotification readNotification(String id);

    AppNotification unreadNotification(String id);
    AppNotification archiveNotification(String id);
}
