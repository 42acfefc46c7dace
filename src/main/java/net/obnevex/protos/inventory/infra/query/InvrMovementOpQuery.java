package net.obnevex.protos.inventory.infra.query;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.inventory.infra.ref.InvrMovementOpRef;

@AppJsonAware
@TypeScriptModel("Inventory")
@Generated
public class InvrMovementOpQuery extends AppEntityQuery<InvrMovementOpQuery, InvrMovementOpRef> {
    public InvrMovementOpQuery() {
        super(InvrMovementOpRef.class);
    }

    public InvrMovementOpQuery(InvrMovementOpQueryData data) {
        super(InvrMovementOpRef.class, data);
    }
}
