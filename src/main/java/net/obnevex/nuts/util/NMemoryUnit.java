/*
 * Binary units, each 1024 times the one before, with a lookup from a written suffix to its unit.
 */
package net.obnevex.nuts.util;

/**
 * A unit of memory size, with the suffixes it is written with.
 */
public enum NMemoryUnit {
    BYTE(1L, "B"),
    KILO_BYTE(1L << 10, "K", "KB"),
    MEGA_BYTE(1L << 20, "M", "MB"),
    GIGA_BYTE(1L << 30, "G", "GB"),
    TERA_BYTE(1L << 40, "T", "TB");

    private final long bytes;
    private final String[] suffixes;

    NMemoryUnit(long bytes, String... suffixes) {
        this.bytes = bytes;
        this.suffixes = suffixes;
    }

    public long getBytes() {
        return bytes;
    }

    /**
     * First case-insensitive match across all units, so "mb" and "M" both give MEGA_BYTE; an empty
     * or null suffix matches nothing.
     */
    public static NOptional<NMemoryUnit> ofSuffix(String suffix) {
        for (NMemoryUnit unit : values()) {
            for (String s : unit.suffixes) {
                if (s.equalsIgnoreCase(suffix)) {
                    return NOptional.of(unit);
                }
            }
        }
        return NOptional.ofNamedEmpty("memory unit " + suffix);
    }
}
