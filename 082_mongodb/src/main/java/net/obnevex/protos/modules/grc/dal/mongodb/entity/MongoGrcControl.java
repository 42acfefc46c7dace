package net.obnevex.protos.modules.grc.dal.mongodb.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.dal.mongodb.entity.MongoAppEntity;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Stored in collection GrcControl; equality ignores inherited fields, and this class declares
 * none.
 */
@Document("GrcControl")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class MongoGrcControl extends MongoAppEntity {
}
