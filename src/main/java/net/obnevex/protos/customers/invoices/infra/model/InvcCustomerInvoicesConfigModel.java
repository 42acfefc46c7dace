package net.obnevex.protos.customers.invoices.infra.model;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;

/**
 * The configuration of the Customer Invoices module.
 */
@Data
@AppModuleConfig(module = "CustomerInvoices")
public class InvcCustomerInvoicesConfigModel implements AppModuleConfigModel {
}
