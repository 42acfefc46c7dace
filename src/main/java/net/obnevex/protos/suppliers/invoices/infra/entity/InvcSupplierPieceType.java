/*
 * Supplier piece type entity for the SupplierInvoices module. It adds no fields to AppEntity, and
 * its one method, toRef, narrows the reference type to InvcSupplierPieceTypeRef.
 */
package net.obnevex.protos.suppliers.invoices.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.suppliers.invoices.infra.ref.InvcSupplierPieceTypeRef;

/**
 * A type of supplier piece.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "SupplierInvoices")
@TypeScriptModel("SupplierInvoices")
public class InvcSupplierPieceType extends AppEntity {
    @Override
    public InvcSupplierPieceTypeRef toRef() {
        // The reference comes from the static factory of InvcSupplierPieceTypeRef, given this
        // entity, so callers of toRef get that specific reference type without a cast.
        return InvcSupplierPieceTypeRef.of(this);
    }
}
