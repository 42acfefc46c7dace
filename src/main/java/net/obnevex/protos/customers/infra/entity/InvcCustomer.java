/*
 * An entity marked persistent for the Customers module that adds no fields to AppEntity. Lombok's
 * equality also compares the inherited fields.
 */
package net.obnevex.protos.customers.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.customers.infra.ref.InvcCustomerRef;

/**
 * A customer.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "Customers")
@TypeScriptModel("Customers")
public class InvcCustomer extends AppEntity {
    /**
     * Overrides toRef with the narrower InvcCustomerRef return type, so callers need no cast.
     */
    @Override
    public InvcCustomerRef toRef() {
        return InvcCustomerRef.of(this);
    }
}
