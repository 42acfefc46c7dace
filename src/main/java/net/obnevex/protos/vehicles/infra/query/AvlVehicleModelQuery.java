/*
 * Tree-entity query over vehicle model references that adds three criteria: a string model number
 * and references to a manufacturer and a vehicle type. Each selector is constructed with this
 * query as its owner and exposed by one where method, and the data constructor fills them from
 * AvlVehicleModelQueryData.
 */
package net.obnevex.protos.vehicles.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.AppTreeEntityQuery;
import net.obnevex.protos.core.infra.entity.query.StringQuerySelector;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleManufacturerRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleModelRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleTypeRef;

public class AvlVehicleModelQuery extends AppTreeEntityQuery<AvlVehicleModelQuery, AvlVehicleModelRef> {
    private StringQuerySelector<AvlVehicleModelQuery> modelNumber = new StringQuerySelector(this);
    private AppRefQuerySelector<AvlVehicleManufacturerRef, AvlVehicleModelQuery> manufacturer = new AppRefQuerySelector(AvlVehicleManufacturerRef.class, this);
    private AppRefQuerySelector<AvlVehicleTypeRef, AvlVehicleModelQuery> vehicleType = new AppRefQuerySelector(AvlVehicleTypeRef.class, this);

    /**
     * The no-argument form leaves all three selectors in their initial state.
     */
    public AvlVehicleModelQuery() {
        super(AvlVehicleModelRef.class);
    }

    public AvlVehicleModelQuery(AvlVehicleModelQueryData data) {
        super(AvlVehicleModelRef.class, data);
        // This runs after super and the field initializers, so the selectors exist to receive the
        // data's model number, manufacturer and vehicle type criteria.
        this.modelNumber.copyFrom(data.getModelNumber());
        this.manufacturer.copyFrom(data.getManufacturer());
        this.vehicleType.copyFrom(data.getVehicleType());
    }

    public AppRefQuerySelector<AvlVehicleTypeRef, AvlVehicleModelQuery> whereVehicleType() {
        return vehicleType;
    }

    public StringQuerySelector<AvlVehicleModelQuery> whereModelNumber() {
        return modelNumber;
    }

    public AppRefQuerySelector<AvlVehicleManufacturerRef, AvlVehicleModelQuery> whereManufacturer() {
        return manufacturer;
    }
}
