package net.obnevex.jvmon.util;

import net.obnevex.nuts.util.NOptional;

/**
 * The unit a condition's value is shown in.
 */
public enum JvmOnVarUnit {
    NONE,
    BYTES,
    DURATION,
    FREQUENCY,
    DISTANCE;

    /**
     * The unit's name in any case; empty for an unknown one.
     */
    public static NOptional<JvmOnVarUnit> parse(String value) {
        for (JvmOnVarUnit u : values()) {
            if (value != null && u.name().equalsIgnoreCase(value.trim())) {
                return NOptional.of(u);
            }
        }
        return NOptional.ofNamedEmpty("unit " + value);
    }
}
