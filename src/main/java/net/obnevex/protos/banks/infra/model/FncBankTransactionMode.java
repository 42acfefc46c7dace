/*
 * Lists the two directions a bank transaction takes: credit or debit.
 */
package net.obnevex.protos.banks.infra.model;

import net.obnevex.protos.core.infra.decorator.ForModule;

@ForModule("Banks")
public enum FncBankTransactionMode {
    CREDIT,
    DEBIT
}
