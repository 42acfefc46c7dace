/*
 * Builds notification queries fluently. whereRead and whereArchived each bind a new
 * BooleanQuerySelector to this query, store it, and return what its is(value) gives, typed as
 * AppNotificationQuery so that calls can chain. The getters expose the stored selectors.
 */
package net.obnevex.protos.notifications.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.BooleanQuerySelector;
import net.obnevex.protos.extensions.notifications.infra.ref.AppNotificationRef;

/**
 * A query on notifications: read or not, archived or not (a null selector is no condition).
 */
public class AppNotificationQuery extends AppEntityQuery<AppNotificationQuery, AppNotificationRef> {
    private BooleanQuerySelector<AppNotificationQuery> read;
    private BooleanQuerySelector<AppNotificationQuery> archived;

    public AppNotificationQuery() {
        super(AppNotificationRef.class);
    }

    public BooleanQuerySelector<AppNotificationQuery> getRead() {
        return read;
    }

    public BooleanQuerySelector<AppNotificationQuery> getArchived() {
        return archived;
    }

    public AppNotificationQuery whereRead(boolean value) {
        // Each call replaces the stored selector, so whereRead(true) followed by whereRead(false)
        // leaves only the false condition.
        read = new BooleanQuerySelector<>(this);
        return read.is(value);
    }

    public AppNotificationQuery whereArchived(boolean value) {
        // The same replacement rule holds here: only the last whereArchived value counts.
        archived = new BooleanQuerySelector<>(this);
        return archived.is(value);
    }
}
