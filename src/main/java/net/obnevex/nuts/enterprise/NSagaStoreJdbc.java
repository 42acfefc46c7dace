/*
 * Keeps saga models in the shared JDBC store layer by serializing each whole model with the typed
 * stringifier. save writes the id and that text through saveModel. load asks loadModel for the row
 * and parses its text back. A null text gives a null result, and a null or empty stored id is
 * replaced by the row id.
 */
package net.obnevex.nuts.enterprise;

import javax.sql.DataSource;

import net.obnevex.nuts.concurrent.NSagaModel;
import net.obnevex.nuts.concurrent.NSagaStore;
import net.obnevex.nuts.util.NAssert;
import net.obnevex.nuts.util.NTypedStringifier;

public class NSagaStoreJdbc extends AbstractNConcurrentStoreJdbc<NSagaModel> implements NSagaStore {
    
    public NSagaStoreJdbc(DataSource dataSource, String dbId, String tableName, NTypedStringifier stringifier) {
        super(dataSource, dbId, tableName, "saga", "data", NSagaModel.class, stringifier);
    }

    @Override
    public NSagaStoreJdbc setTableName(String tableName) {
        // Returns this typed as the subclass so setter calls can be chained.
        super.setTableName(tableName);
        return this;
    }

    public NSagaModel load(String id) {
        return loadModel(id, (theId, lastAccess, json) -> {
            if (json == null) {
                return null;
            }
            NSagaModel m = stringifier.fromString(json, NSagaModel.class);
            // fall back to the row id when the stored model has none
            if (m != null && (m.id() == null || m.id().isEmpty())) {
                m.id(theId);
            }
            return m;
        });
    }

    public void save(NSagaModel model) {
        NAssert.requireNamedNonNull(model, "model");
        String json = stringifier.toString(model, NSagaModel.class);
        saveModel(model.id(), 0, json);
    }
}
