package net.obnevex.protos.suppliers.infra.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

/**
 * A reference to a supplier.
 */
public class InvcSupplierRef extends AppEntityRef {
    protected InvcSupplierRef() {
    }
}
