package net.obnevex.protos.identities.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.AppEntity;

/**
 * An identity: a person or an organisation.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppIdentity extends AppEntity {
}
