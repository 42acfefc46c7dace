/*
 * Reference to a transfer that passes the type name "FncTransfer" to AppEntityRef.
 * FncTransfer.toRef creates it through of.
 */
package net.obnevex.protos.expenses.infra.ref;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.expenses.infra.entity.FncTransfer;

@TypeScriptModel("Expenses")
public class FncTransferRef extends AppEntityRef {
    protected FncTransferRef() {
    }

    public FncTransferRef(FncTransfer entity) {
        super(entity, "FncTransfer");
    }

    /**
     * A null entity gives a null ref, and no ref object is built.
     */
    public static FncTransferRef of(FncTransfer entity) {
        return entity == null ? null : new FncTransferRef(entity);
    }
}
