package net.obnevex.protos.identities.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.AppEntity;

/**
 * A civil status of an identity.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppCivilStatus extends AppEntity {
}
