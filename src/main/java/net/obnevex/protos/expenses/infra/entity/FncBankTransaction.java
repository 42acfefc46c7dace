/*
 * Persistent Expenses entity for one bank statement line: its account, when it happened, an
 * unsigned amount and its direction. Lombok supplies accessors, and equals and hashCode also call
 * the AppEntity versions.
 */
package net.obnevex.protos.expenses.infra.entity;

import java.time.Instant;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.banks.infra.model.FncBankTransactionMode;
import net.obnevex.protos.banks.infra.ref.FncBankAccountRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.expenses.infra.ref.FncBankTransactionRef;

@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "Expenses")
@TypeScriptModel("Expenses")
public class FncBankTransaction extends AppEntity {
    private FncBankAccountRef bankAccount;
    private Instant date;
    /**
     * Never negative: the mode tells whether it came in or went out.
     */
    private Double amount;
    /**
     * The CSV import sets DEBIT for a negative statement amount and CREDIT for any other.
     */
    private FncBankTransactionMode mode;

    @Override
    public FncBankTransactionRef toRef() {
        return FncBankTransactionRef.of(this);
    }
}
