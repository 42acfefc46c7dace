package net.obnevex.protos.notifications.infra.model;

import lombok.Data;

import net.obnevex.protos.core.infra.common.ref.AppUserRef;

/**
 * A notification to send: to whom (the current user when none is named), its title and message.
 */
@Data
public class AppSentNotificationRequest {
    private AppUserRef user;
    private String title;
    private String message;
}
