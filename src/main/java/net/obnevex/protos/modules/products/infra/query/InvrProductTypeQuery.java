/*
 * Query type for product types, with AppEntityQuery parameterised by this class itself and by
 * InvrProductTypeRef.
 */
package net.obnevex.protos.modules.products.infra.query;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.modules.products.infra.ref.InvrProductTypeRef;

@TypeScriptModel("Products")
public class InvrProductTypeQuery extends AppEntityQuery<InvrProductTypeQuery, InvrProductTypeRef> {
    public InvrProductTypeQuery() {
        // Fixes the same ref class for every instance built.
        super(InvrProductTypeRef.class);
    }
}
