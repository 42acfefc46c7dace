package net.obnevex.protos.inventory.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.inventory.infra.ref.InvrProductStoreRef;

@AppJsonAware
@TypeScriptModel("Inventory")
@Generated
public class InvrProductStoreQuery extends AppEntityQuery<InvrProductStoreQuery, InvrProductStoreRef> {
    public InvrProductStoreQuery() {
        super(InvrProductStoreRef.class);
    }

    public InvrProductStoreQuery(InvrProductStoreQueryData data) {
        super(InvrProductStoreRef.class, data);
    }
}
