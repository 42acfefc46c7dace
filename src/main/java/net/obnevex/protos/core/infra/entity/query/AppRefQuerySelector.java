package net.obnevex.protos.core.infra.entity.query;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

/**
 * A condition of a query on a field that refers to an entity: the id of the entity it must refer
 * to; no condition until one is set.
 */
public class AppRefQuerySelector<R, Q> {
    private final Q owner;
    private String id;

    public AppRefQuerySelector(Class<R> refType, Q owner) {
        this.owner = owner;
    }

    public Q is(R ref) {
        this.id = ref == null ? null : ((AppEntityRef) ref).getId();
        return owner;
    }

    public String getId() {
        return id;
    }

    public void copyFrom(AppRefQuerySelectorData data) {
        if (data != null) {
            id = data.getIs();
        }
    }
}
