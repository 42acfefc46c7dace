package net.obnevex.protos.core.dal.mongodb.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A MongoDB document of an entity known by its name alone.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class MongoAppNameEntity extends MongoAppEntity {
}
