package net.obnevex.nuts.util;

import java.util.Collection;
import java.util.Map;

/**
 * A value that can be blank: null, a string of white space only, an empty collection or map, or a
 * value that says it is blank.
 */
public interface NBlankable {
    boolean isBlank();

    static boolean isBlank(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence s) {
            return s.toString().isBlank();
        }
        if (value instanceof Collection<?> c) {
            return c.isEmpty();
        }
        if (value instanceof Map<?, ?> m) {
            return m.isEmpty();
        }
        return value instanceof NBlankable b && b.isBlank();
    }

    @SafeVarargs
    static <T> T firstNonBlank(T... values) {
        for (T v : values) {
            if (!isBlank(v)) {
                return v;
            }
        }
        return null;
    }
}
