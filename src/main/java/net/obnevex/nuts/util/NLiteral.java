package net.obnevex.nuts.util;

import java.math.BigDecimal;

/**
 * A loosely typed value, read as the type a caller asks for.
 */
public class NLiteral {
    private final Object value;

    private NLiteral(Object value) {
        this.value = value;
    }

    public static NLiteral of(Object value) {
        return new NLiteral(value);
    }

    public NOptional<Long> asLong() {
        if (value instanceof Number) {
            return NOptional.of(((Number) value).longValue());
        }
        try {
            return NOptional.of(value == null ? null : Long.parseLong(value.toString().trim()));
        } catch (NumberFormatException e) {
            return NOptional.ofNamedEmpty("long");
        }
    }

    public NOptional<BigDecimal> asBigDecimal() {
        try {
            return NOptional.of(value == null ? null : new BigDecimal(value.toString().trim()));
        } catch (NumberFormatException e) {
            return NOptional.ofNamedEmpty("decimal");
        }
    }
}
