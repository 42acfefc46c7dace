/*
 * Service entity on the home-entity base that holds references to an institution and a department;
 * Lombok's equality covers the base's fields.
 */
package net.obnevex.protos.institutions.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.entity.AppHomeEntity;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentRef;

/**
 * A service of an institution's department.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppInstitutionSvc extends AppHomeEntity {
    /**
     * The two references are set separately; this class does not relate the department to the
     * institution.
     */
    private AppInstitutionRef institution;
    private AppInstitutionDepartmentRef department;
}
