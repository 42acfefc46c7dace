/*
 * Reference to an expense that passes the type name "FncExpense" to AppEntityRef. FncExpense.toRef
 * creates it through of.
 */
package net.obnevex.protos.expenses.infra.ref;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.expenses.infra.entity.FncExpense;

@TypeScriptModel("Expenses")
public class FncExpenseRef extends AppEntityRef {
    protected FncExpenseRef() {
    }

    public FncExpenseRef(FncExpense entity) {
        super(entity, "FncExpense");
    }

    /**
     * A null entity gives a null ref, and no ref object is built.
     */
    public static FncExpenseRef of(FncExpense entity) {
        return entity == null ? null : new FncExpenseRef(entity);
    }
}
