/*
 * Maps area types to the "AppInstitutionAreaType" collection as a named entity, with no fields
 * beyond those it inherits.
 */
package net.obnevex.protos.institutions.dal.mongodb.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.dal.mongodb.entity.MongoAppNameEntity;

import org.springframework.data.mongodb.core.mapping.Document;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Document("AppInstitutionAreaType")
public class MongoAppInstitutionAreaType extends MongoAppNameEntity {
}
