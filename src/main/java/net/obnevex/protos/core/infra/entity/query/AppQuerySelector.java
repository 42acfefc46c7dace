package net.obnevex.protos.core.infra.entity.query;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

/**
 * A condition of a query on one field: the value the field must equal (for a ref, the id of the
 * entity it must refer to); no condition until one is set.
 */
public class AppQuerySelector<T, Q> {
    private final Q owner;
    private T value;
    private String id;

    public AppQuerySelector(Class<T> type, Q owner) {
        this.owner = owner;
    }

    public Q is(T value) {
        this.value = value;
        this.id = null;
        return owner;
    }

    public T getValue() {
        return value;
    }

    /**
     * The id of the entity the field must refer to, for a selector on a ref.
     */
    public String getId() {
        return id != null ? id : value instanceof AppEntityRef ref ? ref.getId() : null;
    }

    public void copyFrom(AppRefQuerySelectorData data) {
        if (data != null) {
            id = data.getIs();
        }
    }

    protected void copyValue(QuerySelectorData<? extends T> data) {
        if (data != null) {
            value = data.getIs();
        }
    }
}
