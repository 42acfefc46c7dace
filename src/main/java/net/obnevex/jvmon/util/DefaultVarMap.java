/*
 * Stores variables and expands placeholders in string values on read. get returns non-string
 * values as stored and passes strings through eval, whose resolver looks each placeholder up in
 * the same map, then falls back to built-in time values, then to an inline default.
 */
package net.obnevex.jvmon.util;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

import net.obnevex.jvmon.api.util.JvmOnUtils;
import net.obnevex.jvmon.api.util.VarMap;
import net.obnevex.nuts.text.NMsg;

public class DefaultVarMap implements VarMap {
    private Map<String,Object> map = new HashMap<>();

    public DefaultVarMap() {
    }

    @Override
    public void put(String key, Object value) {
        // A null value removes the key, so the map holds no nulls and a lookup miss means the
        // variable is unset.
        if (value==null){
            map.remove(key);
        }else {
            map.put(key,value);
        }
    }

    @Override
    public Object get(String key) {
        Object raw = getRaw(key);
        if (raw instanceof String) {
            return eval(raw.toString());
        }
        return raw;
    }

    @Override
    public Object getRaw(String key) {
        return map.get(key);
    }

    @Override
    public Object eval(String text) {
        return NMsg.ofV(text,x->getOrDefault(x));
    }

    // expression is either "name" or "name=defaultValue"
    private Object getOrDefault(String expression) {
        String name = expression;
        String defaultValue = null;
        // Splits at the first '=', so "a=b=c" looks up a with default "b=c".
        int eqPos = expression.indexOf('=');
        if (eqPos >= 0) {
            name = expression.substring(0, eqPos);
            defaultValue = expression.substring(eqPos + 1);
        }
        Object value = map.get(name);
        // When the name is unset, the whole expression, not just the name, is compared
        // case-insensitively with the built-in time names; failing those, a given default is
        // logged as an error and returned, otherwise null.
        if (value == null) {
            if (expression.equalsIgnoreCase("TIMESTAMP")) {
                return JvmOnUtils.formatTimeStamp(Instant.now());
            } else if (expression.equalsIgnoreCase("TIMESTAMP_SAFE") || expression.equalsIgnoreCase("TIMESTAMPSAFE") || expression.equalsIgnoreCase("TIMESTAMP-SAFE")) {
                return JvmOnUtils.formatTimeStampSafe(Instant.now());
            } else if (expression.equalsIgnoreCase("DATE")) {
                return JvmOnUtils.formatDate(Instant.now());
            } else if (expression.equalsIgnoreCase("DATESAFE") || expression.equalsIgnoreCase("DATE_SAFE") || expression.equalsIgnoreCase("DATE-SAFE")) {
                return JvmOnUtils.formatDate(Instant.now());
            }
            if (defaultValue != null) {
                JvmOnLog.log(NMsg.ofC("var not found : '%s'. Will use default value : '%s'", name, defaultValue).asError());
            }
            value = defaultValue;
        }
        return value;
    }
}
