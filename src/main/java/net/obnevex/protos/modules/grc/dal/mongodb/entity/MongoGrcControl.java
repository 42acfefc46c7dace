package net.obnevex.protos.modules.grc.dal.mongodb.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.dal.mongodb.entity.MongoAppEntity;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Stored in collection GrcControl; equality delegates to the superclass, and this class declares
 * no fields.
 */
@Document("GrcControl")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class MongoGrcControl extends MongoAppEntity {
}
