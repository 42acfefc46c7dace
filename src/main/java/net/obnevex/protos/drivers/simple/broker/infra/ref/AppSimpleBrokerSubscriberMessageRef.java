/*
 * Builds references to subscriber message records, passing either an id with optional name, short
 * name, long name and photo, or a whole entity, to AppEntityRef with the fixed type tag
 * AppSimpleBrokerSubscriberMessage.
 */
package net.obnevex.protos.drivers.simple.broker.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.drivers.simple.broker.infra.entity.AppSimpleBrokerSubscriberMessage;

public class AppSimpleBrokerSubscriberMessageRef extends AppEntityRef {

    /**
     * Sets no fields itself; being protected, it is reachable only from subclasses and this
     * package.
     */
    protected AppSimpleBrokerSubscriberMessageRef() {
    }

    public AppSimpleBrokerSubscriberMessageRef(String id) {
        this(id, null, null, null, null);
    }

    public AppSimpleBrokerSubscriberMessageRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public AppSimpleBrokerSubscriberMessageRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "AppSimpleBrokerSubscriberMessage");
    }

    public AppSimpleBrokerSubscriberMessageRef(AppSimpleBrokerSubscriberMessage o) {
        super(o, "AppSimpleBrokerSubscriberMessage");
    }

    public static AppSimpleBrokerSubscriberMessageRef of(String id) {
        return NBlankable.isBlank(id) ? null : new AppSimpleBrokerSubscriberMessageRef(id);
    }

    /**
     * A null entity gives null instead of a reference, mirroring the blank-id check in the id
     * factory.
     */
    public static AppSimpleBrokerSubscriberMessageRef of(AppSimpleBrokerSubscriberMessage o) {
        return o == null ? null : new AppSimpleBrokerSubscriberMessageRef(o);
    }

}
