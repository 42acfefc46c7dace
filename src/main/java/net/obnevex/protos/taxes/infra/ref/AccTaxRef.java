package net.obnevex.protos.taxes.infra.ref;

import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.taxes.infra.entity.AccTax;

@Generated
public class AccTaxRef extends AppEntityRef {
    protected AccTaxRef() {
    }

    public AccTaxRef(AccTax entity) {
        super(entity, "AccTax");
    }

    public static AccTaxRef of(AccTax entity) {
        return entity == null ? null : new AccTaxRef(entity);
    }
}
