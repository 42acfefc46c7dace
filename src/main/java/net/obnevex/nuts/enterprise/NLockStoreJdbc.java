package net.obnevex.nuts.enterprise;

import javax.sql.DataSource;

import net.obnevex.nuts.concurrent.NLockModel;
import net.obnevex.nuts.concurrent.NLockStore;
import net.obnevex.nuts.util.NAssert;
import net.obnevex.nuts.util.NTypedStringifier;

/**
 * Serializes the whole lock model as JSON, id included.
 */
public class NLockStoreJdbc extends AbstractNConcurrentStoreJdbc<NLockModel> implements NLockStore {

    public NLockStoreJdbc(DataSource dataSource, String dbId, String tableName, NTypedStringifier stringifier) {
        super(dataSource, dbId, tableName, "lock_state", "data", NLockModel.class, stringifier);
    }

    @Override
    public NLockStoreJdbc setTableName(String tableName) {
        super.setTableName(tableName);
        return this;
    }

    public NLockModel load(String id) {
        return loadModel(id, (theId, lastAccess, json) -> {
            if (json == null) {
                return null;
            }
            NLockModel m = stringifier.fromString(json, NLockModel.class);
            if (m != null && (m.id() == null || m.id().isEmpty())) {
                m.id(theId);
            }
            return m;
        });
    }

    public void save(NLockModel model) {
        NAssert.requireNamedNonNull(model, "model");
        saveModel(model.id(), 0, stringifier.toString(model, NLockModel.class));
    }
}
