package net.obnevex.protos.core.infra.entity.ref;

/**
 * A reference to an item that is not an entity of its own (a dashboard item type...).
 */
public class AppItemRef extends AppEntityRef {
    protected AppItemRef() {
    }

    public AppItemRef(String id, String name, String type) {
        super(id, name, type);
    }
}
