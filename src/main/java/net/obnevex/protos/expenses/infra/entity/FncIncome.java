/*
 * Persistent Expenses entity for one earning, with its income type, when it happened and how much.
 * Lombok supplies accessors, and equals and hashCode also call the AppEntity versions.
 */
package net.obnevex.protos.expenses.infra.entity;

import java.time.Instant;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.expenses.infra.ref.FncIncomeRef;
import net.obnevex.protos.expenses.infra.ref.FncIncomeTypeRef;

@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "Expenses")
@TypeScriptModel("Expenses")
public class FncIncome extends AppEntity {
    private FncIncomeTypeRef incomeType;
    private Instant date;
    private Double amount;

    @Override
    public FncIncomeRef toRef() {
        // Never null here, because of returns null only for a null entity.
        return FncIncomeRef.of(this);
    }
}
