package net.obnevex.protos.institutions.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.AppNameEntity;

/**
 * A type of institution department.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppInstitutionDepartmentType extends AppNameEntity {
}
