/*
 * Stores circuit-breaker call models, one row per id, in a table named circuit_breaker_call unless
 * another name is set. It goes through the base class's loadModel and saveModel, with the
 * stringifier's JSON in the data column.
 */
package net.obnevex.nuts.enterprise;

import javax.sql.DataSource;

import net.obnevex.nuts.concurrent.NCircuitBreakerCallModel;
import net.obnevex.nuts.concurrent.NCircuitBreakerCallStore;
import net.obnevex.nuts.util.NAssert;
import net.obnevex.nuts.util.NTypedStringifier;

/**
 * Serializes the whole circuit-breaker model as JSON, id included.
 */
public class NCircuitBreakerCallStoreJdbc extends AbstractNConcurrentStoreJdbc<NCircuitBreakerCallModel> implements NCircuitBreakerCallStore {

    public NCircuitBreakerCallStoreJdbc(DataSource dataSource, String dbId, String tableName, NTypedStringifier stringifier) {
        super(dataSource, dbId, tableName, "circuit_breaker_call", "data", NCircuitBreakerCallModel.class, stringifier);
    }

    @Override
    public NCircuitBreakerCallStoreJdbc setTableName(String tableName) {
        super.setTableName(tableName);
        return this;
    }

    public NCircuitBreakerCallModel load(String id) {
        return loadModel(id, (theId, lastAccess, json) -> {
            // A row whose data column is null loads as null, the same as a missing row.
            if (json == null) {
                return null;
            }
            NCircuitBreakerCallModel m = stringifier.fromString(json, NCircuitBreakerCallModel.class);
            // JSON with no id, or an empty one, takes the row's id, so the loaded model carries
            // the key it was read by.
            if (m != null && (m.id() == null || m.id().isEmpty())) {
                m.id(theId);
            }
            return m;
        });
    }

    public void save(NCircuitBreakerCallModel model) {
        NAssert.requireNamedNonNull(model, "model");
        // The stored last access is always 0, and load ignores the value read from the row.
        saveModel(model.id(), 0, stringifier.toString(model, NCircuitBreakerCallModel.class));
    }
}
