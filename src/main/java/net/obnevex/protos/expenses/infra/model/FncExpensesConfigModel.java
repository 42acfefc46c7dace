/*
 * Settings model of the Expenses module with no fields. FncExpensesModuleImpl holds one instance
 * in memory and hands it back unchanged.
 */
package net.obnevex.protos.expenses.infra.model;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.AppModuleConfig;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.model.info.AppModuleConfigModel;

@AppModuleConfig(module = "Expenses")
@Data
@TypeScriptModel("Expenses")
public class FncExpensesConfigModel implements AppModuleConfigModel {
}
