/*
 * Persistent vehicle-type entity that declares no fields, so all its state comes from
 * AppTreeEntity; toRef turns it into the reference form that AvlVehicleModel stores.
 */
package net.obnevex.protos.vehicles.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleTypeRef;

@AppPersistentEntity(module = "Vehicles")
@Data
@EqualsAndHashCode(callSuper = true)
@UniqueName
public class AvlVehicleType extends AppTreeEntity {

    @Override
    public AvlVehicleTypeRef toRef() {
        return AvlVehicleTypeRef.of(this);
    }
}
