package net.obnevex.protos.extensions.notifications.service.spi;

import java.util.List;

import net.obnevex.protos.extensions.notifications.infra.model.AppNotificationBase;
import net.obnevex.protos.extensions.notifications.infra.model.AppSentNotificationRequest;
import net.obnevex.protos.extensions.notifications.infra.model.AppSentNotificationResult;

/**
 * The notifications, as the notification facade serves them: the latest are those not read nor
 * archived, all are those not archived, the newest first.
 */
public interface AppNotificationSPI {
    AppSentNotificationResult sendNotification(AppSentNotificationRequest request);

    List<AppNotificationBase> findLatestNotifications();

    List<AppNotificationBase> findAllNotifications();

    List<AppNotificationBase> readNotifications(String[] ids);

    AppNotificationBase readNotification(String id);

    AppNotificationBase unreadNotification(String id);

    AppNotificationBase archiveNotification(String id);
}
