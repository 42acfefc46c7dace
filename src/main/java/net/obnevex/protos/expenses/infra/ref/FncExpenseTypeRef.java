/*
 * Reference to an expense type that passes the type name "FncExpenseType" to AppEntityRef. Tree
 * entities store it as a parent link.
 */
package net.obnevex.protos.expenses.infra.ref;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.expenses.infra.entity.FncExpenseType;

@TypeScriptModel("Expenses")
public class FncExpenseTypeRef extends AppEntityRef {
    protected FncExpenseTypeRef() {
    }

    public FncExpenseTypeRef(FncExpenseType entity) {
        super(entity, "FncExpenseType");
    }

    /**
     * A null entity gives a null ref, and no ref object is built.
     */
    public static FncExpenseTypeRef of(FncExpenseType entity) {
        return entity == null ? null : new FncExpenseTypeRef(entity);
    }
}
