/*
 * Stores retry-call models through the shared JDBC base class by serializing the whole model to
 * one string with the typed stringifier. save passes the id and that string to saveModel. load
 * hands loadModel a lambda that parses the string back, and returns null when no text is stored.
 */
package net.obnevex.nuts.enterprise;

import javax.sql.DataSource;

import net.obnevex.nuts.concurrent.NRetryCallModel;
import net.obnevex.nuts.concurrent.NRetryCallStore;
import net.obnevex.nuts.util.NAssert;
import net.obnevex.nuts.util.NTypedStringifier;

public class NRetryCallStoreJdbc extends AbstractNConcurrentStoreJdbc<NRetryCallModel> implements NRetryCallStore {
    
    public NRetryCallStoreJdbc(DataSource dataSource, String dbId, String tableName, NTypedStringifier stringifier) {
        super(dataSource, dbId, tableName, "retry_call", "data", NRetryCallModel.class, stringifier);
    }

    @Override
    public NRetryCallStoreJdbc setTableName(String tableName) {
        super.setTableName(tableName);
        return this;
    }

    public NRetryCallModel load(String id) {
        return loadModel(id, (theId, lastAccess, json) -> {
            if (json == null) {
                return null;
            }
            NRetryCallModel m = stringifier.fromString(json, NRetryCallModel.class);
            // fall back to the row id when the stored model has none
            if (m != null && (m.id() == null || m.id().isEmpty())) {
                m.id(theId);
            }
            return m;
        });
    }

    public void save(NRetryCallModel model) {
        NAssert.requireNamedNonNull(model, "model");
        String json = stringifier.toString(model, NRetryCallModel.class);
        // The last-access argument is always 0 here; the model's own state is carried inside the
        // serialized text.
        saveModel(model.id(), 0, json);
    }
}
