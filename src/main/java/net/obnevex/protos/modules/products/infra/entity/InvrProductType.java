/*
 * Persistent product type entity, exported as a TypeScript model in the Products group; its only
 * member of its own builds the matching ref.
 */
package net.obnevex.protos.modules.products.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.modules.products.infra.ref.InvrProductTypeRef;

/**
 * A type of product.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "Products")
@TypeScriptModel("Products")
public class InvrProductType extends AppEntity {
    @Override
    public InvrProductTypeRef toRef() {
        // The ref is tagged "InvrProductType" and, since this is non-null, is never null.
        return InvrProductTypeRef.of(this);
    }
}
