package net.obnevex.protos.core.infra.entity.query;

/**
 * A condition of a query on a string field: no condition until a value is set.
 */
public class StringQuerySelector<Q> {
    private final Q owner;
    private String value;

    public StringQuerySelector(Q owner) {
        this.owner = owner;
    }

    public Q is(String value) {
        this.value = value;
        return owner;
    }

    public String getValue() {
        return value;
    }

    public void copyFrom(StringQuerySelectorData data) {
        if (data != null) {
            value = data.getIs();
        }
    }
}
