/*
 * Reference to a bank transaction that passes the type name "FncBankTransaction" to AppEntityRef.
 * FncBankTransaction.toRef and the module's ref lookups create it through of.
 */
package net.obnevex.protos.expenses.infra.ref;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.expenses.infra.entity.FncBankTransaction;

@TypeScriptModel("Expenses")
public class FncBankTransactionRef extends AppEntityRef {
    protected FncBankTransactionRef() {
    }

    public FncBankTransactionRef(FncBankTransaction entity) {
        super(entity, "FncBankTransaction");
    }

    /**
     * A null entity gives a null ref, and no ref object is built.
     */
    public static FncBankTransactionRef of(FncBankTransaction entity) {
        return entity == null ? null : new FncBankTransactionRef(entity);
    }
}
