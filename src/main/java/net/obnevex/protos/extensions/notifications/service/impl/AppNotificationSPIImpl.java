/*
 * Implements the notification facade by passing each call straight to the notifications module,
 * adding no rules of its own; list results are copied into new lists.
 */
package net.obnevex.protos.extensions.notifications.service.impl;

import java.util.ArrayList;
import java.util.List;

import net.obnevex.protos.extensions.notifications.infra.model.AppNotificationBase;
import net.obnevex.protos.extensions.notifications.infra.model.AppSentNotificationRequest;
import net.obnevex.protos.extensions.notifications.infra.model.AppSentNotificationResult;
import net.obnevex.protos.extensions.notifications.service.spi.AppNotificationSPI;
import net.obnevex.protos.notifications.service.api.AppNotificationModule;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The notification facade, served by the notifications module.
 */
@Service
public class AppNotificationSPIImpl implements AppNotificationSPI {
    @Autowired
    private AppNotificationModule module;

    @Override
    public AppSentNotificationResult sendNotification(AppSentNotificationRequest request) {
        // The facade's request type extends the notifications module's own request class, so it is
        // passed on as is.
        return module.sendNotification(request);
    }

    @Override
    public List<AppNotificationBase> findLatestNotifications() {
        // Copying into a new ArrayList gives a list typed to the facade's AppNotificationBase,
        // separate from the list the module returned.
        return new ArrayList<>(module.findLatestNotifications());
    }

    @Override
    public List<AppNotificationBase> findAllNotifications() {
        return new ArrayList<>(module.findAllNotifications());
    }

    @Override
    public List<AppNotificationBase> readNotifications(String[] ids) {
        // The ids array is passed on unchanged, and the result is copied as above.
        return new ArrayList<>(module.readNotifications(ids));
    }

    @Override
    public AppNotificationBase readNotification(String id) {
        return module.readNotification(id);
    }

    @Override
    public AppNotificationBase unreadNotification(String id) {
        return module.unreadNotification(id);
    }

    @Override
    public AppNotificationBase archiveNotification(String id) {
        return module.archiveNotification(id);
    }
}
