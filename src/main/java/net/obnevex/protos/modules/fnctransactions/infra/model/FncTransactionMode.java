/*
 * Three kinds of transaction: income, expense or transfer.
 */
package net.obnevex.protos.modules.fnctransactions.infra.model;

import net.obnevex.protos.core.infra.decorator.ForModule;

@ForModule("FncTransactions")
public enum FncTransactionMode {
    INCOME,
    EXPENSE,
    TRANSFER,
}
