/*
 * Callback contract notified when an FncTransactionOp is saved or an AppEntityRef is removed.
 */
package net.obnevex.protos.modules.fnctransactions.service.api;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.modules.fnctransactions.infra.model.FncTransactionOp;

public interface FncTransactionLogger {
    void onSaveOp(FncTransactionOp op);

    void onRemoveOp(AppEntityRef ref);
}
