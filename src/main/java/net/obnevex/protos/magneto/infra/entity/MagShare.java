/*
 * Persisted Magneto entity that ties one Magneto user to one set of measurements by reference;
 * Lombok generates its accessors and an equality that includes the base entity's state.
 */
package net.obnevex.protos.magneto.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.magneto.infra.ref.MagMeasurementsRef;
import net.obnevex.protos.magneto.infra.ref.MagShareRef;
import net.obnevex.protos.magneto.infra.ref.MagUserRef;

/**
 * Measurements shared with a user.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "Magneto")
public class MagShare extends AppEntity {
    private MagUserRef user;
    private MagMeasurementsRef measurements;

    /**
     * Returns the narrower MagShareRef type, so callers get the typed reference without a cast.
     */
    @Override
    public MagShareRef toRef() {
        return MagShareRef.of(this);
    }
}
