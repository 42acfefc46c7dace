package net.obnevex.protos.suppliers.invoices.infra.model;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;

/**
 * The configuration of the Supplier Invoices module.
 */
@Data
@AppModuleConfig(module = "SupplierInvoices")
public class InvcSupplierInvoicesConfigModel implements AppModuleConfigModel {
}
