/*
 * Three transaction statuses. ValueWithStatus switches over each of them, so any new constant must
 * also be handled there.
 */
package net.obnevex.protos.modules.fnctransactions.infra.model;

import net.obnevex.protos.core.infra.decorator.AppEnum;
import net.obnevex.protos.core.infra.decorator.ForModule;

@ForModule("FncTransactions")
@AppEnum
public enum FncTransactionStatus {
    VALID,
    PENDING,
    INVALID,
}
