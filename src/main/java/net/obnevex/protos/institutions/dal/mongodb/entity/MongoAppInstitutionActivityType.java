/*
 * Maps activity types to the "AppInstitutionActivityType" collection and adds no fields to the
 * base entity, so every value comes from inherited state.
 */
package net.obnevex.protos.institutions.dal.mongodb.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.dal.mongodb.entity.MongoAppEntity;

import org.springframework.data.mongodb.core.mapping.Document;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Document("AppInstitutionActivityType")
public class MongoAppInstitutionActivityType extends MongoAppEntity {
}
