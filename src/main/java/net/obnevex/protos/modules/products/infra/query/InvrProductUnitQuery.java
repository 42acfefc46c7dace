/*
 * Query type for product units, parameterised by itself and InvrProductUnitRef.
 */
package net.obnevex.protos.modules.products.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.modules.products.infra.ref.InvrProductUnitRef;

@TypeScriptModel("Products")
public class InvrProductUnitQuery extends AppEntityQuery<InvrProductUnitQuery, InvrProductUnitRef> {
    public InvrProductUnitQuery() {
        // Every instance carries the same ref class, and no other state is set.
        super(InvrProductUnitRef.class);
    }
}
