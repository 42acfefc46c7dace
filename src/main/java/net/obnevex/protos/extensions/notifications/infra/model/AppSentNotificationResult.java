package net.obnevex.protos.extensions.notifications.infra.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * What sending a notification gave: the id of the stored notification.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppSentNotificationResult {
    private String id;
}
