/*
 * Query type for product categories, binding AppEntityQuery to itself and to
 * InvrProductCategoryRef.
 */
package net.obnevex.protos.modules.products.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.modules.products.infra.ref.InvrProductCategoryRef;

@TypeScriptModel("Products")
public class InvrProductCategoryQuery extends AppEntityQuery<InvrProductCategoryQuery, InvrProductCategoryRef> {
    public InvrProductCategoryQuery() {
        // Passes the ref type as a runtime class, which the erased type parameter cannot supply.
        super(InvrProductCategoryRef.class);
    }
}
