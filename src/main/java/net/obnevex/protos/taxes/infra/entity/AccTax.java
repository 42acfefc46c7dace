/*
 * A persisted tax entity of the Taxes module, with no fields beyond those of its base entity.
 */
package net.obnevex.protos.taxes.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.taxes.infra.ref.AccTaxRef;

@AppPersistentEntity(module = "Taxes")
@Data
@EqualsAndHashCode(callSuper = true)
public class AccTax extends AppEntity {

    @Override
    public AccTaxRef toRef() {
        // this is never null here, so of never takes its null branch and a ref is always returned.
        return AccTaxRef.of(this);
    }
}
