package net.obnevex.protos.core.dal.mongodb.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A MongoDB document of an entity that belongs to one home institution.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class MongoAppHomeEntity extends MongoAppEntity {
}
