package net.obnevex.protos.extensions.notifications.infra.model;

import java.time.Instant;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.entity.AppEntity;

/**
 * A notification sent to a user: its title and message, when it was sent, and whether the user
 * read it or archived it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AppNotificationBase extends AppEntity {
    private AppUserRef user;
    private String title;
    private String message;
    private Instant date;
    private boolean read;
    private boolean archived;
}
