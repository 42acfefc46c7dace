package net.obnevex.nuts.collections;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map helpers.
 */
public class NMaps {
    /**
     * A new modifiable map holding one entry.
     */
    public static <K, V> Map<K, V> of(K key, V value) {
        Map<K, V> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }
}
