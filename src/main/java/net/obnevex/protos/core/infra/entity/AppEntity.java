package net.obnevex.protos.core.infra.entity;

import java.time.Instant;

import lombok.Data;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

/**
 * An entity of the platform: its id, its tenant, its names and the trace of its creation, last update and
 * removal (a removed entity keeps its removal date and drops out of every find).
 */
@Data
public abstract class AppEntity {
    private String id;
    private String tenant;
    private String name;
    private String shortName;
    private String longName;
    private Instant creationDate;
    private Instant updateDate;
    private Instant removalDate;

    /**
     * A reference to this entity; each entity class narrows it to its own ref.
     */
    public AppEntityRef toRef() {
        return new AppEntityRef(this, getClass().getSimpleName());
    }
}
