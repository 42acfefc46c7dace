package net.obnevex.protos.identities.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.AppEntity;

/**
 * A type of key that identifies an identity.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppIdentityKeyType extends AppEntity {
}
