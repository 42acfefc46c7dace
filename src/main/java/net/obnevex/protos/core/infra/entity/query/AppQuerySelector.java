package net.obnevex.protos.core.infra.entity.query;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

/**
 * A condition of a query on one field: the value the field must equal (for a ref, the id of the
 * entity it must refer to); no condition until one is set, and is(null) asks for no value.
 */
public class AppQuerySelector<T, Q> {
    private final Q owner;
    private T value;
    private String id;
    private boolean set;

    public AppQuerySelector(Class<T> type, Q owner) {
        this.owner = owner;
    }

    public Q is(T value) {
        this.value = value;
        this.id = null;
        this.set = true;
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

    /**
     * Whether a condition was set, even one asking for no value.
     */
    public boolean isSet() {
        return set;
    }

    public void copyFrom(AppRefQuerySelectorData data) {
        if (data != null && data.getIs() != null) {
            id = data.getIs();
            set = true;
        }
    }

    protected void copyValue(QuerySelectorData<? extends T> data) {
        if (data != null && data.getIs() != null) {
            is(data.getIs());
        }
    }
}
