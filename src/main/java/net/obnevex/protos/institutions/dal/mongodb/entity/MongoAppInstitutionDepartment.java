/*
 * Maps an institution department to the "AppInstitutionDepartment" collection as a home tree
 * entity that points to its institution and its department type through small reference values.
 */
package net.obnevex.protos.institutions.dal.mongodb.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.dal.mongodb.entity.MongoAppTreeHomeEntity;
import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.decorator.Summary;
import net.obnevex.protos.core.infra.decorator.UniqueNameDiscriminant;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentTypeRef;

import org.springframework.data.mongodb.core.mapping.Document;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Document("AppInstitutionDepartment")
public class MongoAppInstitutionDepartment extends MongoAppTreeHomeEntity {
    /**
     * Of the fields declared here, only the institution reference is marked as a unique-name
     * discriminant.
     */
    @UniqueNameDiscriminant
    @Summary
    private AppInstitutionRef institution;

    @Summary
    private AppInstitutionDepartmentTypeRef departmentType;
}
