/*
 * Same statuses as FncTransactionStatus plus a VALID_OR_PENDING constant, for filtering amounts.
 */
package net.obnevex.protos.modules.fnctransactions.infra.model;

import net.obnevex.protos.core.infra.decorator.AppEnum;
import net.obnevex.protos.core.infra.decorator.ForModule;

@ForModule("FncTransactions")
@AppEnum
public enum FncTransactionStatusAmount {
    VALID,
    PENDING,
    VALID_OR_PENDING,
    INVALID,
}
