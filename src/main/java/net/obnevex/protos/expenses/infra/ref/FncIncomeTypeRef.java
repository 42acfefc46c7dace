/*
 * Reference to an income type that passes the type name "FncIncomeType" to AppEntityRef. Child
 * types store it as their parent link.
 */
package net.obnevex.protos.expenses.infra.ref;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.expenses.infra.entity.FncIncomeType;

@TypeScriptModel("Expenses")
public class FncIncomeTypeRef extends AppEntityRef {
    protected FncIncomeTypeRef() {
    }

    public FncIncomeTypeRef(FncIncomeType entity) {
        super(entity, "FncIncomeType");
    }

    /**
     * A null entity gives a null ref, and no ref object is built.
     */
    public static FncIncomeTypeRef of(FncIncomeType entity) {
        return entity == null ? null : new FncIncomeTypeRef(entity);
    }
}
