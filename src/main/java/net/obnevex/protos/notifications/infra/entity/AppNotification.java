/*
 * Notification entity persisted under the Core module. Its data comes from AppNotificationBase,
 * and it adds only toRef.
 */
package net.obnevex.protos.notifications.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.extensions.notifications.infra.model.AppNotificationBase;
import net.obnevex.protos.extensions.notifications.infra.ref.AppNotificationRef;

@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "Core")
public class AppNotification extends AppNotificationBase {
    @Override
    public AppNotificationRef toRef() {
        // Calls the ref constructor directly rather than an of(...) factory, so the result is
        // never null.
        return new AppNotificationRef(this);
    }
}
