package net.obnevex.protos.core.dal.mongodb.entity;

import lombok.Data;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A named counter: its name is its id, value the last number given.
 */
@Document("AppSequence")
@Data
public class MongoAppSequence {
    @Id
    private String id;
    private long value;
}
