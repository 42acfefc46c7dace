package net.obnevex.protos.modules.products.infra.model;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;

/**
 * The configuration of the Products module.
 */
@Data
@AppModuleConfig(module = "Products")
public class InvrProductsConfigModel implements AppModuleConfigModel {
}
