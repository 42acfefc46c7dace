/*
 * Reference to a transfer type that passes the type name "FncTransferType" to AppEntityRef. Child
 * types store it as their parent link.
 */
package net.obnevex.protos.expenses.infra.ref;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.expenses.infra.entity.FncTransferType;

@TypeScriptModel("Expenses")
public class FncTransferTypeRef extends AppEntityRef {
    protected FncTransferTypeRef() {
    }

    public FncTransferTypeRef(FncTransferType entity) {
        super(entity, "FncTransferType");
    }

    /**
     * A null entity gives a null ref, and no ref object is built.
     */
    public static FncTransferTypeRef of(FncTransferType entity) {
        return entity == null ? null : new FncTransferTypeRef(entity);
    }
}
