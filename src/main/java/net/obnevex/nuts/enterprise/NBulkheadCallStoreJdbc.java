/*
 * Stores bulkhead-call models, one row per id, in a table named bulkhead_call unless another name
 * is set. It goes through the base class's loadModel and saveModel, with the stringifier's JSON in
 * the data column.
 */
package net.obnevex.nuts.enterprise;

import javax.sql.DataSource;

import net.obnevex.nuts.concurrent.NBulkheadCallModel;
import net.obnevex.nuts.concurrent.NBulkheadCallStore;
import net.obnevex.nuts.util.NAssert;
import net.obnevex.nuts.util.NTypedStringifier;

/**
 * Serializes the whole bulkhead-call model as JSON, id included.
 */
public class NBulkheadCallStoreJdbc extends AbstractNConcurrentStoreJdbc<NBulkheadCallModel> implements NBulkheadCallStore {

    public NBulkheadCallStoreJdbc(DataSource dataSource, String dbId, String tableName, NTypedStringifier stringifier) {
        super(dataSource, dbId, tableName, "bulkhead_call", "data", NBulkheadCallModel.class, stringifier);
    }

    @Override
    public NBulkheadCallStoreJdbc setTableName(String tableName) {
        super.setTableName(tableName);
        return this;
    }

    public NBulkheadCallModel load(String id) {
        return loadModel(id, (theId, lastAccess, json) -> {
            // A row whose data column is null loads as null, the same as a missing row.
            if (json == null) {
                return null;
            }
            NBulkheadCallModel m = stringifier.fromString(json, NBulkheadCallModel.class);
            // JSON with no id, or an empty one, takes the row's id, so the loaded model carries
            // the key it was read by.
            if (m != null && (m.id() == null || m.id().isEmpty())) {
                m.id(theId);
            }
            return m;
        });
    }

    public void save(NBulkheadCallModel model) {
        NAssert.requireNamedNonNull(model, "model");
        // The stored last access is always 0, and load ignores it.
        saveModel(model.id(), 0, stringifier.toString(model, NBulkheadCallModel.class));
    }
}
