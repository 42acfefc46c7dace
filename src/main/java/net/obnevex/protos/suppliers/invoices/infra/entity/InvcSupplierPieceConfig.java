/*
 * Supplier piece configuration entity for the SupplierInvoices module. It adds no fields to
 * AppEntity, and its one method, toRef, narrows the reference type to InvcSupplierPieceConfigRef.
 */
package net.obnevex.protos.suppliers.invoices.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.suppliers.invoices.infra.ref.InvcSupplierPieceConfigRef;

/**
 * A configuration of supplier pieces.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "SupplierInvoices")
@TypeScriptModel("SupplierInvoices")
public class InvcSupplierPieceConfig extends AppEntity {
    @Override
    public InvcSupplierPieceConfigRef toRef() {
        // InvcSupplierPieceConfigRef.of yields null only for a null entity, so here it always
        // returns a new reference built from this entity and tagged "InvcSupplierPieceConfig".
        return InvcSupplierPieceConfigRef.of(this);
    }
}
