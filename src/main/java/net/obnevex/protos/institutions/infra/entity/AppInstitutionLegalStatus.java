package net.obnevex.protos.institutions.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.AppTreeEntity;

/**
 * A legal status of an institution.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppInstitutionLegalStatus extends AppTreeEntity {
}
