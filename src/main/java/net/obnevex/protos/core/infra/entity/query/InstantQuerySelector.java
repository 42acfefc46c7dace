package net.obnevex.protos.core.infra.entity.query;

import java.time.Instant;

public class InstantQuerySelector<Q> extends AppQuerySelector<Instant, Q> {
    public InstantQuerySelector(Q owner) {
        super(null, owner);
    }

    public void copyFrom(InstantQuerySelectorData data) {
        copyValue(data);
    }
}
