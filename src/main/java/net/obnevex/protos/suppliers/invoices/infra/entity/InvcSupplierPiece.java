package net.obnevex.protos.suppliers.invoices.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.suppliers.invoices.infra.ref.InvcSupplierPieceRef;

/**
 * A supplier piece: an invoice, a quote or another document of the supplier invoices.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "SupplierInvoices")
@TypeScriptModel("SupplierInvoices")
public class InvcSupplierPiece extends AppEntity {
    @Override
    public InvcSupplierPieceRef toRef() {
        return InvcSupplierPieceRef.of(this);
    }
}
