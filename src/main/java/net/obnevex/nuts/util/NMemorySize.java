/*
 * Holds a size in bytes, parsed from a number with an optional unit suffix and read back in whole
 * megabytes.
 */
package net.obnevex.nuts.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A memory size, kept in bytes.
 */
public class NMemorySize {
    /**
     * Spaces are allowed around the number and the suffix; digits only, so no sign or decimal
     * point.
     */
    private static final Pattern SIZE = Pattern.compile("\\s*(\\d+)\\s*([a-zA-Z]*)\\s*");

    private final long bytes;

    private NMemorySize(long bytes) {
        this.bytes = bytes;
    }

    public static NMemorySize ofMegaBytes(long megaBytes) {
        return new NMemorySize(megaBytes * NMemoryUnit.MEGA_BYTE.getBytes());
    }

    /**
     * Reads a size such as "20", "20MB" or "1 G"; a number alone is in the default unit.
     */
    public static NOptional<NMemorySize> parse(String text, NMemoryUnit defaultUnit) {
        Matcher m = text == null ? null : SIZE.matcher(text);
        if (m == null || !m.matches()) {
            return NOptional.ofNamedEmpty("memory size " + text);
        }
        // An unknown suffix leaves the result empty with the unit's message; "1 G" gives 1 × 2^30
        // bytes.
        NOptional<NMemoryUnit> unit = m.group(2).isEmpty() ? NOptional.of(defaultUnit) : NMemoryUnit.ofSuffix(m.group(2));
        return unit.map(u -> new NMemorySize(Long.parseLong(m.group(1)) * u.getBytes()));
    }

    public long asMegaBytes() {
        // Integer division truncates: 1536 KB is 1572864 bytes, which reads as 1 MB.
        return bytes / NMemoryUnit.MEGA_BYTE.getBytes();
    }

    public long getAsMegaBytes() {
        return asMegaBytes();
    }
}
