/*
 * Maps the FncTransferType MongoDB collection onto MongoAppEntity with no extra fields; Lombok
 * equality and toString take in the inherited fields.
 */
package net.obnevex.protos.expenses.dal.mongodb.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.dal.mongodb.entity.MongoAppEntity;

import org.springframework.data.mongodb.core.mapping.Document;

@Document("FncTransferType")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class MongoFncTransferType extends MongoAppEntity {
}
