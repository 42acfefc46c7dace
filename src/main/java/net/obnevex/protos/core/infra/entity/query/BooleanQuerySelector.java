/*
 * A condition on a Boolean field; only data holding a value sets it.
 */
package net.obnevex.protos.core.infra.entity.query;

public class BooleanQuerySelector<Q> extends AppQuerySelector<Boolean, Q> {
    public BooleanQuerySelector(Q owner) {
        super(null, owner);
    }

    public void copyFrom(BooleanQuerySelectorData data) {
        copyValue(data);
    }
}
