/*
 * Reference to a transaction that passes the type name "FncTransaction" to AppEntityRef.
 * FncTransaction.toRef and the module's ref lookups create it.
 */
package net.obnevex.protos.expenses.infra.ref;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.expenses.infra.entity.FncTransaction;

@TypeScriptModel("Expenses")
public class FncTransactionRef extends AppEntityRef {
    protected FncTransactionRef() {
    }

    public FncTransactionRef(FncTransaction entity) {
        super(entity, "FncTransaction");
    }

    /**
     * A null entity gives a null ref, and no ref object is built.
     */
    public static FncTransactionRef of(FncTransaction entity) {
        return entity == null ? null : new FncTransactionRef(entity);
    }
}
