/*
 * Wraps broker message entities as lightweight references: each constructor passes an id and
 * optional display fields, or a whole entity, up to AppEntityRef with the fixed type tag
 * AppBrokerMessageEntity.
 */
package net.obnevex.protos.drivers.simple.broker.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.drivers.simple.broker.infra.entity.AppSimpleBrokerMessageEntity;

public class AppSimpleBrokerMessageEntityRef extends AppEntityRef {

    protected AppSimpleBrokerMessageEntityRef() {
    }

    public AppSimpleBrokerMessageEntityRef(String id) {
        // Shorter constructors delegate to the five-argument form, leaving unset display fields
        // null.
        this(id, null, null, null, null);
    }

    public AppSimpleBrokerMessageEntityRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public AppSimpleBrokerMessageEntityRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "AppBrokerMessageEntity");
    }

    public AppSimpleBrokerMessageEntityRef(AppSimpleBrokerMessageEntity o) {
        super(o, "AppBrokerMessageEntity");
    }

    /**
     * Returns null rather than a reference when the id is blank, so callers must check the result.
     */
    public static AppSimpleBrokerMessageEntityRef of(String id) {
        return NBlankable.isBlank(id) ? null : new AppSimpleBrokerMessageEntityRef(id);
    }

    public static AppSimpleBrokerMessageEntityRef of(AppSimpleBrokerMessageEntity o) {
        return o == null ? null : new AppSimpleBrokerMessageEntityRef(o);
    }

}
