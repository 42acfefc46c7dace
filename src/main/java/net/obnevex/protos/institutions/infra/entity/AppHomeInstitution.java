package net.obnevex.protos.institutions.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionActivityRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionTypeRef;

/**
 * A home institution: an institution of the platform's own, that entities belong to. A managed one
 * is one that the platform's modules serve.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppHomeInstitution extends AppTreeEntity {
    private AppInstitutionActivityRef institutionActivity;
    private AppInstitutionTypeRef institutionType;
    private boolean managedInstitution;

    @Override
    public AppHomeInstitutionRef toRef() {
        return new AppHomeInstitutionRef(getId(), getName());
    }
}
