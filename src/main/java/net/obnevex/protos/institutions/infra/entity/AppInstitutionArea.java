/*
 * Area entity on the tree-home base that points to its institution and its area type by reference;
 * Lombok's equality includes the base's fields.
 */
package net.obnevex.protos.institutions.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.entity.AppTreeHomeEntity;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionAreaTypeRef;

/**
 * An area of an institution.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppInstitutionArea extends AppTreeHomeEntity {
    /**
     * Holds only a reference to the institution, not the institution entity itself.
     */
    private AppInstitutionRef institution;
    private AppInstitutionAreaTypeRef areaType;
}
