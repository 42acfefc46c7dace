/*
 * Maps department types to the "AppInstitutionDepartmentType" collection as a named entity that
 * declares no fields of its own.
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
@Document("AppInstitutionDepartmentType")
public class MongoAppInstitutionDepartmentType extends MongoAppNameEntity {
}
