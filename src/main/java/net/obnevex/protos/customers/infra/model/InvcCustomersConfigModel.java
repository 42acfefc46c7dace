package net.obnevex.protos.customers.infra.model;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;

/**
 * The configuration of the Customers module.
 */
@Data
@AppModuleConfig(module = "Customers")
public class InvcCustomersConfigModel implements AppModuleConfigModel {
}
