package net.obnevex.protos.core.infra.entity.query;

import java.time.Instant;

public class InstantQuerySelector<Q> extends AppQuerySelector<Instant, Q> {
    private final Q owner;
    private Instant from;
    private Instant to;

    public InstantQuerySelector(Q owner) {
        super(null, owner);
        this.owner = owner;
    }

    public void copyFrom(InstantQuerySelectorData data) {
        copyValue(data);
    }

    /**
     * The field must lie from one instant to the other, both included; a null bound leaves that
     * side open.
     */
    public Q between(Instant from, Instant to) {
        this.from = from;
        this.to = to;
        return owner;
    }

    public Instant getFrom() {
        return from;
    }

    public Instant getTo() {
        return to;
    }
}
