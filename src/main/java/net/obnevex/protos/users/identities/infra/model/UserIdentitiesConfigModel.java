package net.obnevex.protos.users.identities.infra.model;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;

/**
 * The configuration of the UserIdentities module.
 */
@Data
@AppModuleConfig(module = "UserIdentities")
public class UserIdentitiesConfigModel implements AppModuleConfigModel {
}
