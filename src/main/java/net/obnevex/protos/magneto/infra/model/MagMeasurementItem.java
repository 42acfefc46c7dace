/*
 * Bare entity with no fields of its own; unlike the Magneto entities it has no
 * @AppPersistentEntity mark, and toRef gives a MagMeasurementItemRef.
 */
package net.obnevex.protos.magneto.infra.model;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.magneto.infra.ref.MagMeasurementItemRef;

/**
 * One item of a measurement series.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MagMeasurementItem extends AppEntity {
    @Override
    public MagMeasurementItemRef toRef() {
        return MagMeasurementItemRef.of(this);
    }
}
