/*
 * Persistent Expenses entity for one spending, with its expense type, when it happened and how
 * much. Lombok supplies accessors, and equals and hashCode also call the AppEntity versions.
 */
package net.obnevex.protos.expenses.infra.entity;

import java.time.Instant;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.expenses.infra.ref.FncExpenseRef;
import net.obnevex.protos.expenses.infra.ref.FncExpenseTypeRef;

@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "Expenses")
@TypeScriptModel("Expenses")
public class FncExpense extends AppEntity {
    private FncExpenseTypeRef expenseType;
    private Instant date;
    private Double amount;

    @Override
    public FncExpenseRef toRef() {
        // Never null here, because of returns null only for a null entity.
        return FncExpenseRef.of(this);
    }
}
