package net.obnevex.protos.extensions.notifications.infra.model;

/**
 * A notification to send, as the notification facade takes it.
 */
public class AppSentNotificationRequest extends net.obnevex.protos.notifications.infra.model.AppSentNotificationRequest {
}
