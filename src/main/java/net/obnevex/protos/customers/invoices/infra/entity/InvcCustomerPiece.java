package net.obnevex.protos.customers.invoices.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.customers.invoices.infra.ref.InvcCustomerPieceRef;

/**
 * A customer piece: an invoice, a quote or another document of the customer invoices.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "CustomerInvoices")
@TypeScriptModel("CustomerInvoices")
public class InvcCustomerPiece extends AppEntity {
    @Override
    public InvcCustomerPieceRef toRef() {
        return InvcCustomerPieceRef.of(this);
    }
}
