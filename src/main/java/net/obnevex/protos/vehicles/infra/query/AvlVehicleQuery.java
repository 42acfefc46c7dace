/*
 * Builds a flat entity query over vehicle references with six criteria: registration number and
 * engine type as strings, mileage as a double, references to a model and a driver, and a status
 * enum. Every selector is created with this query as its owner, the where methods hand them out,
 * and the data constructor loads all six from AvlVehicleQueryData after the base class has taken
 * its share.
 */
package net.obnevex.protos.vehicles.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.DoubleQuerySelector;
import net.obnevex.protos.core.infra.entity.query.EnumQuerySelector;
import net.obnevex.protos.core.infra.entity.query.StringQuerySelector;
import net.obnevex.protos.vehicles.infra.model.AvlVehicleStatus;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleDriverRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleModelRef;
import net.obnevex.protos.vehicles.infra.ref.AvlVehicleRef;

public class AvlVehicleQuery extends AppEntityQuery<AvlVehicleQuery, AvlVehicleRef> {

    private StringQuerySelector<AvlVehicleQuery> registrationNumber = new StringQuerySelector(this);
    private StringQuerySelector<AvlVehicleQuery> engineType = new StringQuerySelector(this);
    private DoubleQuerySelector<AvlVehicleQuery> mileage = new DoubleQuerySelector(this);
    private AppRefQuerySelector<AvlVehicleModelRef, AvlVehicleQuery> model = new AppRefQuerySelector(AvlVehicleModelRef.class, this);
    private AppRefQuerySelector<AvlVehicleDriverRef, AvlVehicleQuery> vehicleDriver = new AppRefQuerySelector(AvlVehicleDriverRef.class, this);
    /**
     * This selector takes the enum class alongside the owning query, unlike the string and double
     * selectors.
     */
    private EnumQuerySelector<AvlVehicleStatus, AvlVehicleQuery> status = new EnumQuerySelector(AvlVehicleStatus.class, this);

    /**
     * Leaves all six selectors in their initial state.
     */
    public AvlVehicleQuery() {
        super(AvlVehicleRef.class);
    }

    public AvlVehicleQuery(AvlVehicleQueryData data) {
        super(AvlVehicleRef.class, data);
        // Field initializers run right after super, so all six selectors exist before the data's
        // matching criteria are copied in.
        this.registrationNumber.copyFrom(data.getRegistrationNumber());
        this.engineType.copyFrom(data.getEngineType());
        this.mileage.copyFrom(data.getMileage());
        this.vehicleDriver.copyFrom(data.getVehicleDriver());
        this.model.copyFrom(data.getModel());
        this.status.copyFrom(data.getStatus());
    }

    public StringQuerySelector<AvlVehicleQuery> whereRegistrationNumber() {
        return registrationNumber;
    }

    public StringQuerySelector<AvlVehicleQuery> whereEngineType() {
        return engineType;
    }

    public DoubleQuerySelector<AvlVehicleQuery> whereMileage() {
        return mileage;
    }

    public AppRefQuerySelector<AvlVehicleModelRef, AvlVehicleQuery> whereModel() {
        return model;
    }

    /**
     * Exposes the field named vehicleDriver, which the data side reads through getVehicleDriver;
     * only this method name drops the vehicle prefix.
     */
    public AppRefQuerySelector<AvlVehicleDriverRef, AvlVehicleQuery> whereDriver() {
        return vehicleDriver;
    }

    public EnumQuerySelector<AvlVehicleStatus, AvlVehicleQuery> whereStatus() {
        return status;
    }
}
