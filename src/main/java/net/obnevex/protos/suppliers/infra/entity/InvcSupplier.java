/*
 * Supplier entity for the Suppliers module that adds no fields to AppEntity. Its one method,
 * toRef, narrows the reference type to InvcSupplierRef.
 */
package net.obnevex.protos.suppliers.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.suppliers.infra.ref.InvcSupplierRef;

/**
 * A supplier.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "Suppliers")
@TypeScriptModel("Suppliers")
public class InvcSupplier extends AppEntity {
    @Override
    public InvcSupplierRef toRef() {
        // InvcSupplierRef.of returns null only for a null entity, so here it always builds a new
        // reference from this entity, tagged "InvcSupplier".
        return InvcSupplierRef.of(this);
    }
}
