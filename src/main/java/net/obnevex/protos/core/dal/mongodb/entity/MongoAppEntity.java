package net.obnevex.protos.core.dal.mongodb.entity;

import lombok.Data;

import org.springframework.data.annotation.Id;

/**
 * A MongoDB document of an entity. Its class names the collection (with its Document annotation);
 * the repos write every field of the entity into it.
 */
@Data
public abstract class MongoAppEntity {
    @Id
    private String id;
    private String name;
}
