/*
 * A persistent entity of the CustomerInvoices module with no fields of its own; Lombok builds
 * equality from the AppEntity fields as well.
 */
package net.obnevex.protos.customers.invoices.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.customers.invoices.infra.ref.InvcCustomerPieceConfigRef;

/**
 * A configuration of customer pieces.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "CustomerInvoices")
@TypeScriptModel("CustomerInvoices")
public class InvcCustomerPieceConfig extends AppEntity {
    /**
     * Delegates to the static factory, which returns null only for a null entity, so a reference
     * is always returned here.
     */
    @Override
    public InvcCustomerPieceConfigRef toRef() {
        return InvcCustomerPieceConfigRef.of(this);
    }
}
