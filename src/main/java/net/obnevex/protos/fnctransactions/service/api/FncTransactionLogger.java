/*
 * Declares two callbacks: one takes a saved transaction operation, the other takes the reference
 * of a removed entity.
 */
package net.obnevex.protos.fnctransactions.service.api;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.modules.fnctransactions.infra.model.FncTransactionOp;

public interface FncTransactionLogger {

    void onSaveOp(FncTransactionOp op);

    void onRemoveOp(AppEntityRef ref);

}
