package net.obnevex.protos.suppliers.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.suppliers.infra.entity.InvcSupplierActivityType;

@TypeScriptModel("Suppliers")
@Generated
public class InvcSupplierActivityTypeRef extends AppEntityRef {
    protected InvcSupplierActivityTypeRef() {
    }

    public InvcSupplierActivityTypeRef(String id) {
        this(id, null, null, null, null);
    }

    public InvcSupplierActivityTypeRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "InvcSupplierActivityType");
    }

    public InvcSupplierActivityTypeRef(InvcSupplierActivityType entity) {
        super(entity, "InvcSupplierActivityType");
    }

    public static InvcSupplierActivityTypeRef of(InvcSupplierActivityType entity) {
        return entity == null ? null : new InvcSupplierActivityTypeRef(entity);
    }

    public static InvcSupplierActivityTypeRef of(String id) {
        return NBlankable.isBlank(id) ? null : new InvcSupplierActivityTypeRef(id);
    }
}
