package net.obnevex.protos.core.infra.entity.query;

/**
 * A condition of a query on a field that refers to an entity.
 */
public class AppRefQuerySelector<R, Q> extends AppQuerySelector<R, Q> {
    public AppRefQuerySelector(Class<R> refType, Q owner) {
        super(refType, owner);
    }
}
