/*
 * Query type for products, binding AppEntityQuery to itself and to InvrProductRef.
 */
package net.obnevex.protos.modules.products.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.modules.products.infra.ref.InvrProductRef;

@TypeScriptModel("Products")
public class InvrProductQuery extends AppEntityQuery<InvrProductQuery, InvrProductRef> {
    public InvrProductQuery() {
        // Supplies the ref class at runtime, since the type parameter alone is erased.
        super(InvrProductRef.class);
    }
}
