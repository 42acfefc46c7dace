/*
 * Links one institution to one user through two references on the plain entity base; Lombok's
 * @Data gives accessors, and equality covers the base's fields.
 */
package net.obnevex.protos.institutions.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.entity.AppEntity;

/**
 * A user of an institution.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppInstitutionUser extends AppEntity {
    private AppInstitutionRef institution;
    private AppUserRef user;
}
