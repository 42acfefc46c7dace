package net.obnevex.protos.notifications.infra.model;

/**
 * What sending a notification gave, as the notifications module returns it.
 */
public class AppSentNotificationResult extends net.obnevex.protos.extensions.notifications.infra.model.AppSentNotificationResult {
    public AppSentNotificationResult(String id) {
        super(id);
    }
}
