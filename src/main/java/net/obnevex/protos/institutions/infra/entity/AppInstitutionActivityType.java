package net.obnevex.protos.institutions.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.AppEntity;

/**
 * A type of institution activity.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppInstitutionActivityType extends AppEntity {
}
