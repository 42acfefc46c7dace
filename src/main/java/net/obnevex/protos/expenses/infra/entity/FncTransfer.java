/*
 * Persistent Expenses entity for a movement of money, with its transfer type, when it happened and
 * how much. Lombok supplies accessors, and equals and hashCode also call the AppEntity versions.
 */
package net.obnevex.protos.expenses.infra.entity;

import java.time.Instant;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.expenses.infra.ref.FncTransferRef;
import net.obnevex.protos.expenses.infra.ref.FncTransferTypeRef;

@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "Expenses")
@TypeScriptModel("Expenses")
public class FncTransfer extends AppEntity {
    private FncTransferTypeRef transferType;
    private Instant date;
    private Double amount;

    @Override
    public FncTransferRef toRef() {
        // Never null here, because of returns null only for a null entity.
        return FncTransferRef.of(this);
    }
}
