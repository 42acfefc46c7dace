/*
 * Wraps one value of any type and reads it on request as a long, int, decimal, string or boolean;
 * each reader returns an empty NOptional instead of throwing when the value does not fit.
 */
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
            // A Number is truncated, not parsed: 2.9 gives 2.
            return NOptional.of(((Number) value).longValue());
        }
        try {
            // Text is trimmed first, so " 42 " gives 42; a null value gives an empty optional.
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

    public NOptional<Integer> asInt() {
        NOptional<Long> v = asLong();
        // Longs out of int range are refused rather than wrapped: 3000000000 gives an empty
        // result.
        if (v.isPresent() && (v.get() < Integer.MIN_VALUE || v.get() > Integer.MAX_VALUE)) {
            return NOptional.ofNamedEmpty("int");
        }
        return v.map(Long::intValue);
    }

    public NOptional<String> asString() {
        return NOptional.of(value == null ? null : value.toString());
    }

    /**
     * A boolean, or the text true or false in any case.
     */
    public NOptional<Boolean> asBoolean() {
        if (value instanceof Boolean) {
            return NOptional.of((Boolean) value);
        }
        // Null reads as empty text, and so as no boolean.
        String s = value == null ? "" : value.toString().trim().toLowerCase();
        return s.equals("true") || s.equals("false") ? NOptional.of(Boolean.valueOf(s)) : NOptional.ofNamedEmpty("boolean");
    }
}
