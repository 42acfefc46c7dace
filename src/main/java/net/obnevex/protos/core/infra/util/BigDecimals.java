/*
 * Static helpers for BigDecimal, where of wraps BigDecimal.valueOf for a long.
 */
package net.obnevex.protos.core.infra.util;

import java.math.BigDecimal;

public final class BigDecimals {
    private BigDecimals() {
    }

    public static BigDecimal of(long value) {
        return BigDecimal.valueOf(value);
    }
}
