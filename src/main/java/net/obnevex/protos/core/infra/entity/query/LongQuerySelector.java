/*
 * A condition on a Long field; only data holding a value sets it.
 */
package net.obnevex.protos.core.infra.entity.query;

public class LongQuerySelector<Q> extends AppQuerySelector<Long, Q> {
    public LongQuerySelector(Q owner) {
        super(null, owner);
    }

    public void copyFrom(LongQuerySelectorData data) {
        copyValue(data);
    }
}
