/*
 * Tree entity that points to its activity and type by reference and carries a managed flag;
 * Lombok's @Data supplies accessors, and equality includes the base's fields.
 */
package net.obnevex.protos.institutions.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionActivityRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionTypeRef;

/**
 * An institution.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppInstitution extends AppTreeEntity {
    private AppInstitutionActivityRef institutionActivity;
    private AppInstitutionTypeRef institutionType;
    /**
     * A primitive boolean, so it starts false and never holds null; Lombok names its getter
     * isManagedInstitution.
     */
    private boolean managedInstitution;
}
