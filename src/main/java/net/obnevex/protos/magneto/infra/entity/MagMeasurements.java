/*
 * Persistent entity grouping a description, a list of measurement items and a list of users.
 */
package net.obnevex.protos.magneto.infra.entity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.magneto.infra.model.MagMeasurementItem;
import net.obnevex.protos.magneto.infra.ref.MagMeasurementsRef;

@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module ="Magneto")
public class MagMeasurements extends AppEntity {
    private String description;
    private List<MagMeasurementItem> measurementsList;
    /**
     * Unlike the other links in this package, users are held as full MagUser entities rather than
     * reference objects.
     */
    private List<MagUser> users;
    @Override
    public MagMeasurementsRef toRef() {
        return new MagMeasurementsRef(this);
    }
}
