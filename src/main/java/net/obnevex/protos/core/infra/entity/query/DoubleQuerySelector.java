/*
 * A condition on a Double field; only data holding a value sets it.
 */
package net.obnevex.protos.core.infra.entity.query;

public class DoubleQuerySelector<Q> extends AppQuerySelector<Double, Q> {
    public DoubleQuerySelector(Q owner) {
        super(null, owner);
    }

    public void copyFrom(DoubleQuerySelectorData data) {
        copyValue(data);
    }
}
