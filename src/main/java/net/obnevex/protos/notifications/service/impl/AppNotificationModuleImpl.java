package net.obnevex.protos.notifications.service.impl;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.model.AppModuleType;
import net.obnevex.protos.core.infra.model.security.AppPrincipal;
import net.obnevex.protos.notifications.dal.api.AppNotificationRepo;
import net.obnevex.protos.notifications.infra.entity.AppNotification;
import net.obnevex.protos.notifications.infra.model.AppSentNotificationRequest;
import net.obnevex.protos.notifications.infra.model.AppSentNotificationResult;
import net.obnevex.protos.notifications.infra.query.AppNotificationQuery;
import net.obnevex.protos.notifications.service.api.AppNotificationModule;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@AppModule(name = "Notifications", moduleType = AppModuleType.LIB)
public class AppNotificationModuleImpl implements AppNotificationModule {
    @Autowired
    private AppNotificationRepo repo;

    @Override
    public AppSentNotificationResult sendNotification(AppSentNotificationRequest request) {
        AppNotification notification = new AppNotification();
        notification.setUser(request.getUser() == null ? AppPrincipal.of().getUser() : request.getUser());
        notification.setTitle(request.getTitle());
        notification.setMessage(request.getMessage());
        notification.setDate(Instant.now());
        return new AppSentNotificationResult(repo.addWithTrace(notification).getId());
    }

    @Override
    public List<AppNotification> findLatestNotifications() {
        return newestFirst(new AppNotificationQuery().whereArchived(false).whereRead(false));
    }

    @Override
    public List<AppNotification> findAllNotifications() {
        return newestFirst(new AppNotificationQuery().whereArchived(false));
    }

    private List<AppNotification> newestFirst(AppNotificationQuery query) {
        List<AppNotification> found = new ArrayList<>(repo.findByQuery(query));
        Collections.reverse(found);
        return found;
    }

    @Override
    public List<AppNotification> readNotifications(String[] ids) {
        return Arrays.stream(ids).map(this::readNotification).toList();
    }

    @Override
    public AppNotification readNotification(String id) {
        return change(id, n -> n.setRead(true));
    }

    @Override
    public AppNotification unreadNotification(String id) {
        return change(id, n -> n.setRead(false));
    }

    @Override
    public AppNotification archiveNotification(String id) {
        return change(id, n -> n.setArchived(true));
    }

    private AppNotification change(String id, Consumer<AppNotification> change) {
        AppNotification notification = repo.findById(id).get();
        change.accept(notification);
        return repo.updateWithTrace(notification);
    }
}
