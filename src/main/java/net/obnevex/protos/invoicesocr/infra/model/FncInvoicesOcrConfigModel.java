/*
 * Configuration model for the InvoicesOcr module with no fields of its own; Lombok @Data still
 * generates equals, hashCode and toString for it.
 */
package net.obnevex.protos.invoicesocr.infra.model;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;

@Data
@AppModuleConfig(module = "InvoicesOcr")
@TypeScriptModel("InvoicesOcr")
public class FncInvoicesOcrConfigModel implements AppModuleConfigModel {
}
