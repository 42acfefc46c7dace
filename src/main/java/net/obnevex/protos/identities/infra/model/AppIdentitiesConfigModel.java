package net.obnevex.protos.identities.infra.model;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;

/**
 * The configuration of the Identities module.
 */
@Data
@AppModuleConfig(module = "Identities")
public class AppIdentitiesConfigModel implements AppModuleConfigModel {
}
