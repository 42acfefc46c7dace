package net.obnevex.protos.customers.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.customers.infra.entity.InvcCustomerUser;

@TypeScriptModel("Customers")
@Generated
public class InvcCustomerUserRef extends AppEntityRef {
    protected InvcCustomerUserRef() {
    }

    public InvcCustomerUserRef(String id) {
        this(id, null, null, null, null);
    }

    public InvcCustomerUserRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "InvcCustomerUser");
    }

    public InvcCustomerUserRef(InvcCustomerUser entity) {
        super(entity, "InvcCustomerUser");
    }

    public static InvcCustomerUserRef of(InvcCustomerUser entity) {
        return entity == null ? null : new InvcCustomerUserRef(entity);
    }

    public static InvcCustomerUserRef of(String id) {
        return NBlankable.isBlank(id) ? null : new InvcCustomerUserRef(id);
    }
}
