package net.obnevex.nuts.collections;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map factories.
 */
public class NMaps {
    private NMaps() {
    }

    /**
     * A new mutable map holding one entry.
     */
    public static <K, V> Map<K, V> of(K key, V value) {
        Map<K, V> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }
}
