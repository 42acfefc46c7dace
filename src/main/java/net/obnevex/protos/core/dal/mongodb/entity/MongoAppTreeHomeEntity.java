package net.obnevex.protos.core.dal.mongodb.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A MongoDB document of an entity in a tree that belongs to one home institution.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class MongoAppTreeHomeEntity extends MongoAppTreeEntity {
}
