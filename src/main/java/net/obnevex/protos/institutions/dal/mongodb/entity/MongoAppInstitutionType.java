/*
 * Maps the AppInstitutionType collection but declares no fields of its own, so its stored data and
 * Lombok equality come only from MongoAppNameEntity.
 */
package net.obnevex.protos.institutions.dal.mongodb.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.dal.mongodb.entity.MongoAppNameEntity;

import org.springframework.data.mongodb.core.mapping.Document;

@Document("AppInstitutionType")
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class MongoAppInstitutionType extends MongoAppNameEntity {

}
