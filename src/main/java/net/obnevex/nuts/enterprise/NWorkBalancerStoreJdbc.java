/*
 * Persists work-balancer models as one serialized string per id through the shared JDBC base
 * class. save checks that the model is non-null, serializes it with the typed stringifier and
 * calls saveModel with a last-access value of 0. load reverses this in the lambda it gives to
 * loadModel.
 */
package net.obnevex.nuts.enterprise;

import javax.sql.DataSource;

import net.obnevex.nuts.concurrent.NWorkBalancerModel;
import net.obnevex.nuts.concurrent.NWorkBalancerStore;
import net.obnevex.nuts.util.NAssert;
import net.obnevex.nuts.util.NTypedStringifier;

public class NWorkBalancerStoreJdbc extends AbstractNConcurrentStoreJdbc<NWorkBalancerModel> implements NWorkBalancerStore {
    
    public NWorkBalancerStoreJdbc(DataSource dataSource, String dbId, String tableName, NTypedStringifier stringifier) {
        super(dataSource, dbId, tableName, "work_balancer", "data", NWorkBalancerModel.class, stringifier);
    }

    @Override
    public NWorkBalancerStoreJdbc setTableName(String tableName) {
        // Delegates to the base class, then returns this so chained calls keep the concrete type.
        super.setTableName(tableName);
        return this;
    }

    public NWorkBalancerModel load(String id) {
        return loadModel(id, (theId, lastAccess, json) -> {
            // A row with no stored text yields null instead of being parsed.
            if (json == null) {
                return null;
            }
            NWorkBalancerModel m = stringifier.fromString(json, NWorkBalancerModel.class);
            // fall back to the row id when the stored model has none
            if (m != null && (m.id() == null || m.id().isEmpty())) {
                m.id(theId);
            }
            return m;
        });
    }

    public void save(NWorkBalancerModel model) {
        NAssert.requireNamedNonNull(model, "model");
        String json = stringifier.toString(model, NWorkBalancerModel.class);
        saveModel(model.id(), 0, json);
    }
}
