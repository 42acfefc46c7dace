/*
 * A condition on a String field; only data holding a value sets it.
 */
package net.obnevex.protos.core.infra.entity.query;

public class StringQuerySelector<Q> extends AppQuerySelector<String, Q> {
    public StringQuerySelector(Q owner) {
        super(null, owner);
    }

    public void copyFrom(StringQuerySelectorData data) {
        copyValue(data);
    }
}
