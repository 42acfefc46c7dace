/*
 * Persistent product unit entity of the Products module, exported to TypeScript; it carries only
 * AppEntity state and converts itself to an InvrProductUnitRef.
 */
package net.obnevex.protos.modules.products.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.modules.products.infra.ref.InvrProductUnitRef;

/**
 * A unit products are counted in.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "Products")
@TypeScriptModel("Products")
public class InvrProductUnit extends AppEntity {
    @Override
    public InvrProductUnitRef toRef() {
        // InvrProductUnitRef.of returns null only for a null entity, so this always gives a ref.
        return InvrProductUnitRef.of(this);
    }
}
