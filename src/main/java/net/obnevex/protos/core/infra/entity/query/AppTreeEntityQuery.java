/*
 * Adds a condition on the parent to the base query, typed with the query's own ref type since
 * parents share their children's type.
 */
package net.obnevex.protos.core.infra.entity.query;

import net.obnevex.protos.core.infra.entity.query.data.AppTreeEntityQueryData;

/**
 * A query on tree entities: also a condition on their parent.
 */
@SuppressWarnings("unchecked")
public abstract class AppTreeEntityQuery<Q extends AppTreeEntityQuery<Q, R>, R> extends AppEntityQuery<Q, R> {
    private final AppRefQuerySelector<R, Q> parent;

    protected AppTreeEntityQuery(Class<R> refType) {
        super(refType);
        // The selector needs refType, a constructor argument, so each constructor creates it
        // rather than a field initializer.
        parent = new AppRefQuerySelector<>(refType, (Q) this);
    }

    protected AppTreeEntityQuery(Class<R> refType, AppTreeEntityQueryData data) {
        super(refType, data);
        parent = new AppRefQuerySelector<>(refType, (Q) this);
        parent.copyFrom(data.getParent());
    }

    public AppRefQuerySelector<R, Q> whereParent() {
        return parent;
    }

    public void setParent(AppRefQuerySelectorData data) {
        parent.copyFrom(data);
    }
}
