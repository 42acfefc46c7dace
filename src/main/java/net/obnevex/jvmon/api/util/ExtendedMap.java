/*
 * HashMap with typed read helpers, so callers can avoid casting values themselves.
 */
package net.obnevex.jvmon.api.util;

import java.util.HashMap;

public class ExtendedMap<T, V> extends HashMap<T, V> {

    /**
     * Casts straight to Long, so a stored Integer throws ClassCastException here, while
     * getLong(key, default) accepts any Number.
     */
    public Long getLong(T key) {
        return (Long) get(key);
    }

    /**
     * Widens or narrows any Number, so a stored Integer 7 returns 7L and a stored Double 2.9
     * returns 2; an absent key or a null value yields defaultValue.
     */
    public long getLong(T key, long defaultValue) {
        Number v = (Number) get(key);
        if (v == null) {
            return defaultValue;
        }
        return v.longValue();
    }

    public Integer getInt(T key) {
        return (Integer) get(key);
    }

    /**
     * Takes any Number through intValue, so a stored Long above Integer.MAX_VALUE wraps around;
     * absent or null gives defaultValue.
     */
    public int getInt(T key, int defaultValue) {
        Number v = (Number) get(key);
        if (v == null) {
            return defaultValue;
        }
        return v.intValue();
    }

    public Double getDouble(T key) {
        return (Double) get(key);
    }

    /**
     * Unlike the long and int variants, the stored value must be a Double, not just any Number.
     */
    public double getDouble(T key, double defaultValue) {
        Double v = (Double) get(key);
        if (v == null) {
            return defaultValue;
        }
        return v;
    }

    /**
     * Takes an Object key rather than T and casts the value to String.
     */
    public String getString(Object key) {
        return (String) get(key);
    }

    @Override
    public V get(Object key) {
        return super.get(key);
    }
}
