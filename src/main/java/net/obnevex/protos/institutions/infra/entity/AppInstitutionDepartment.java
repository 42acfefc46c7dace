/*
 * Department entity on the tree-home base that points to its institution and its department type
 * by reference; Lombok's @Data supplies accessors, and equality includes the base's fields.
 */
package net.obnevex.protos.institutions.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.entity.AppTreeHomeEntity;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentTypeRef;

/**
 * A department of an institution.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppInstitutionDepartment extends AppTreeHomeEntity {
    /**
     * Holds only a reference to the institution, not the entity itself.
     */
    private AppInstitutionRef institution;
    private AppInstitutionDepartmentTypeRef departmentType;
}
