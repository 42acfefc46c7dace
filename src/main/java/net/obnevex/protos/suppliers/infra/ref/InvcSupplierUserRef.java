package net.obnevex.protos.suppliers.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.suppliers.infra.entity.InvcSupplierUser;

@TypeScriptModel("Suppliers")
@Generated
public class InvcSupplierUserRef extends AppEntityRef {
    protected InvcSupplierUserRef() {
    }

    public InvcSupplierUserRef(String id) {
        this(id, null, null, null, null);
    }

    public InvcSupplierUserRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "InvcSupplierUser");
    }

    public InvcSupplierUserRef(InvcSupplierUser entity) {
        super(entity, "InvcSupplierUser");
    }

    public static InvcSupplierUserRef of(InvcSupplierUser entity) {
        return entity == null ? null : new InvcSupplierUserRef(entity);
    }

    public static InvcSupplierUserRef of(String id) {
        return NBlankable.isBlank(id) ? null : new InvcSupplierUserRef(id);
    }
}
