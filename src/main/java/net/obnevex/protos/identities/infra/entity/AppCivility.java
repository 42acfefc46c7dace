package net.obnevex.protos.identities.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.AppEntity;

/**
 * A civility that an identity is addressed with.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppCivility extends AppEntity {
}
