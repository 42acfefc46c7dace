/*
 * Three categories an amount can fall under: income, expense or balance.
 */
package net.obnevex.protos.modules.fnctransactions.infra.model;

import net.obnevex.protos.core.infra.decorator.ForModule;

@ForModule("FncTransactions")
public enum FncTransactionAmountType {
    INCOME,
    EXPENSE,
    BALANCE,
}
