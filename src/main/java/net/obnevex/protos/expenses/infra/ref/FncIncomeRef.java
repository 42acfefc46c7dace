/*
 * Reference to an income that passes the type name "FncIncome" to AppEntityRef. FncIncome.toRef
 * creates it through of.
 */
package net.obnevex.protos.expenses.infra.ref;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.expenses.infra.entity.FncIncome;

@TypeScriptModel("Expenses")
public class FncIncomeRef extends AppEntityRef {
    protected FncIncomeRef() {
    }

    public FncIncomeRef(FncIncome entity) {
        super(entity, "FncIncome");
    }

    /**
     * A null entity gives a null ref, and no ref object is built.
     */
    public static FncIncomeRef of(FncIncome entity) {
        return entity == null ? null : new FncIncomeRef(entity);
    }
}
