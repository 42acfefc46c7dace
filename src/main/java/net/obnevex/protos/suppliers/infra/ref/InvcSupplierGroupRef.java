package net.obnevex.protos.suppliers.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.suppliers.infra.entity.InvcSupplierGroup;

@TypeScriptModel("Suppliers")
@Generated
public class InvcSupplierGroupRef extends AppEntityRef {
    protected InvcSupplierGroupRef() {
    }

    public InvcSupplierGroupRef(String id) {
        this(id, null, null, null, null);
    }

    public InvcSupplierGroupRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "InvcSupplierGroup");
    }

    public InvcSupplierGroupRef(InvcSupplierGroup entity) {
        super(entity, "InvcSupplierGroup");
    }

    public static InvcSupplierGroupRef of(InvcSupplierGroup entity) {
        return entity == null ? null : new InvcSupplierGroupRef(entity);
    }

    public static InvcSupplierGroupRef of(String id) {
        return NBlankable.isBlank(id) ? null : new InvcSupplierGroupRef(id);
    }
}
