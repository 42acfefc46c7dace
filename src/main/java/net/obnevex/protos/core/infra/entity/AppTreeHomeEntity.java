package net.obnevex.protos.core.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;

/**
 * An entity in a tree that belongs to one home institution.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AppTreeHomeEntity extends AppTreeEntity {
    private AppHomeInstitutionRef homeInstitution;
}
