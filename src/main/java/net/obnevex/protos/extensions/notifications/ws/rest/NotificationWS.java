package net.obnevex.protos.extensions.notifications.ws.rest;

import java.util.List;

import net.obnevex.protos.core.infra.decorator.AppFacadeWS;
import net.obnevex.protos.core.infra.decorator.TypeScriptAuthorized;
import net.obnevex.protos.core.infra.decorator.TypeScriptService;
import net.obnevex.protos.core.ws.util.AppFacadeWSBase;
import net.obnevex.protos.extensions.notifications.infra.model.AppNotificationBase;
import net.obnevex.protos.extensions.notifications.infra.model.AppSentNotificationRequest;
import net.obnevex.protos.extensions.notifications.infra.model.AppSentNotificationResult;
import net.obnevex.protos.extensions.notifications.service.spi.AppNotificationSPI;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST facade under /notification that hands every call to the injected AppNotificationSPI. The
 * TypeScript annotations and the AppFacadeWS binding expose it as part of the "Core" service.
 */
@RestController
@TypeScriptService("Core")
@TypeScriptAuthorized
@RequestMapping("/notification")
@AppFacadeWS(AppNotificationSPI.class)
public class NotificationWS extends AppFacadeWSBase {
    @Autowired
    private AppNotificationSPI notificationModule;

    public NotificationWS() {
        super("Core", "notification");
    }
    /**
     * The module call runs inside the supplier, so it happens only when created() invokes it.
     */
    @PostMapping(path = "send")
    public ResponseEntity<AppSentNotificationResult> sendNotification(@RequestBody AppSentNotificationRequest value) {
        return created(() -> notificationModule.sendNotification(value));
    }
    @GetMapping("latest")
    public ResponseEntity<List<AppNotificationBase>> latestNotification() {
        return created(() -> notificationModule.findLatestNotifications());
    }
    @GetMapping("list")
    public ResponseEntity<List<AppNotificationBase>> allNotifications() {
        return created(() -> notificationModule.findAllNotifications());
    }

    /**
     * The body is bound as a String array, so a JSON array of ids is expected.
     */
    @PatchMapping("read-list")
    public ResponseEntity<List<AppNotificationBase>> readNotifications(@RequestBody String[] ids) {
        return updated(() -> notificationModule.readNotifications(ids));
    }

    /**
     * The id is the whole raw request body as a String, not a JSON field.
     */
    @PatchMapping("read")
    public ResponseEntity<AppNotificationBase> readNotification(@RequestBody String id) {
        return updated(() -> notificationModule.readNotification(id));
    }

    @PatchMapping("unread")
    public ResponseEntity<AppNotificationBase> unreadNotification(@RequestBody String id) {
        return updated(() -> notificationModule.unreadNotification(id));
    }

    @PatchMapping("archive")
    public ResponseEntity<AppNotificationBase> archiveNotification(@RequestBody String id) {
        return updated(() -> notificationModule.archiveNotification(id));
    }
}
