/*
 * Two-value enum for the direction of a bank transaction: credit or debit.
 */
package net.obnevex.protos.modules.fnctransactions.infra.model;

import net.obnevex.protos.core.infra.decorator.ForModule;

@ForModule("FncTransactions")
public enum FncBankTransactionMode {
    CREDIT,
    DEBIT,
}
