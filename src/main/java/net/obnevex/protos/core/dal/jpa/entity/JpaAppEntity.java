package net.obnevex.protos.core.dal.jpa.entity;

import java.time.Instant;

import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;

import lombok.Data;

/**
 * The row of an entity in the relational store: the columns of the entity's own fields; each
 * entity class adds those of its fields, under their names.
 */
@Data
@MappedSuperclass
public abstract class JpaAppEntity {
    @Id
    private String id;
    private String tenant;
    private String name;
    private String shortName;
    private String longName;
    private Instant creationDate;
    private Instant updateDate;
    private Instant removalDate;
}
