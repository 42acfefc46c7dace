package net.obnevex.nuts.enterprise;

import javax.sql.DataSource;

import net.obnevex.nuts.concurrent.NRateLimitedValueModel;
import net.obnevex.nuts.concurrent.NRateLimitedValueStore;
import net.obnevex.nuts.util.NAssert;
import net.obnevex.nuts.util.NTypedStringifier;

/**
 * Serializes the whole rate-limited value model as JSON: id, lastAccess and constraints.
 */
public class NRateLimitedValueStoreJdbc extends AbstractNConcurrentStoreJdbc<NRateLimitedValueModel> implements NRateLimitedValueStore {

    public NRateLimitedValueStoreJdbc(DataSource dataSource, String dbId, String tableName, NTypedStringifier stringifier) {
        super(dataSource, dbId, tableName, "rate_limited_value", "data", NRateLimitedValueModel.class, stringifier);
    }

    @Override
    public NRateLimitedValueStoreJdbc setTableName(String tableName) {
        super.setTableName(tableName);
        return this;
    }

    public NRateLimitedValueModel load(String id) {
        return loadModel(id, (theId, lastAccess, json) -> json == null ? null : stringifier.fromString(json, NRateLimitedValueModel.class));
    }

    public void save(NRateLimitedValueModel model) {
        NAssert.requireNamedNonNull(model, "model");
        saveModel(model.getId(), model.getLastAccess(), stringifier.toString(model, NRateLimitedValueModel.class));
    }
}
