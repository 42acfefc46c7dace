/*
 * Persists rate-limit values through the shared JDBC base class. save turns the model's rule array
 * into text with the typed stringifier and passes it to saveModel with the model's id and
 * last-access value. load gives loadModel a lambda that rebuilds the model from the id, the last
 * access and that text. Only the rules are stored as text.
 */
package net.obnevex.nuts.enterprise;

import javax.sql.DataSource;

import net.obnevex.nuts.concurrent.NRateLimitRuleModel;
import net.obnevex.nuts.concurrent.NRateLimitValueModel;
import net.obnevex.nuts.concurrent.NRateLimitValueStore;
import net.obnevex.nuts.util.NAssert;
import net.obnevex.nuts.util.NTypedStringifier;

public class NRateLimitValueStoreJdbc extends AbstractNConcurrentStoreJdbc<NRateLimitValueModel>  implements NRateLimitValueStore {
    
    public NRateLimitValueStoreJdbc(DataSource dataSource, String dbId, String tableName, NTypedStringifier stringifier) {
        super(dataSource, dbId, tableName, "rate_limit_value", "rules", NRateLimitValueModel.class, stringifier);
    }

    @Override
    public NRateLimitValueStoreJdbc setTableName(String tableName) {
        super.setTableName(tableName);
        return this;
    }

    public NRateLimitValueModel load(String id) {
        return loadModel(id, (theId, lastAccess, json) -> {
            // a missing rules column yields an empty rule set
            NRateLimitRuleModel[] rules = (json != null) 
                ? stringifier.fromString(json, NRateLimitRuleModel[].class) 
                : new NRateLimitRuleModel[0];
            return new NRateLimitValueModel(theId, lastAccess, rules);
        });
    }

    public void save(NRateLimitValueModel model) {
        // Fails fast on a null model before id(), lastAccess() or rules() is called on it.
        NAssert.requireNamedNonNull(model, "model");
        String json = stringifier.toString(model.rules(), NRateLimitRuleModel[].class);
        saveModel(model.id(), model.lastAccess(), json);
    }
}
