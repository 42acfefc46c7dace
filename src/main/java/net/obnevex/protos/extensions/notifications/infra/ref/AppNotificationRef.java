/*
 * Refers to a notification entity, built from that entity with the type name AppNotification
 * passed to the base reference.
 */
package net.obnevex.protos.extensions.notifications.infra.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.notifications.infra.entity.AppNotification;

public class AppNotificationRef extends AppEntityRef {
    protected AppNotificationRef() {
    }

    public AppNotificationRef(AppNotification entity) {
        super(entity, "AppNotification");
    }
}
