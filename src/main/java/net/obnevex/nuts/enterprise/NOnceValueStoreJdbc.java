package net.obnevex.nuts.enterprise;

import javax.sql.DataSource;

import net.obnevex.nuts.concurrent.NOnceValueModel;
import net.obnevex.nuts.concurrent.NOnceValueStore;
import net.obnevex.nuts.util.NAssert;
import net.obnevex.nuts.util.NTypedStringifier;

/**
 * Serializes the whole once-value model as JSON, id included.
 */
public class NOnceValueStoreJdbc extends AbstractNConcurrentStoreJdbc<NOnceValueModel> implements NOnceValueStore {

    public NOnceValueStoreJdbc(DataSource dataSource, String dbId, String tableName, NTypedStringifier stringifier) {
        super(dataSource, dbId, tableName, "once_value", "data", NOnceValueModel.class, stringifier);
    }

    @Override
    public NOnceValueStoreJdbc setTableName(String tableName) {
        super.setTableName(tableName);
        return this;
    }

    public NOnceValueModel load(String id) {
        return loadModel(id, (theId, lastAccess, json) -> {
            if (json == null) {
                return null;
            }
            NOnceValueModel m = stringifier.fromString(json, NOnceValueModel.class);
            if (m != null && (m.id() == null || m.id().isEmpty())) {
                m.id(theId);
            }
            return m;
        });
    }

    public void save(NOnceValueModel model) {
        NAssert.requireNamedNonNull(model, "model");
        saveModel(model.id(), 0, stringifier.toString(model, NOnceValueModel.class));
    }
}
