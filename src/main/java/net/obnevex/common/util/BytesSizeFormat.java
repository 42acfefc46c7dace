/*
 * Scales the absolute count down by 1024 per step until it fits a unit, then prints whole bytes
 * plainly and larger units with one decimal, restoring the sign.
 */
package net.obnevex.common.util;

/**
 * Writes a byte count with a binary unit: 1536 gives "1.5 KB".
 */
public class BytesSizeFormat {
    public static final BytesSizeFormat INSTANCE = new BytesSizeFormat();
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB", "PB"};

    public String format(long bytes) {
        double v = Math.abs((double) bytes);
        int u = 0;
        // The loop stops at PB, so larger counts keep values above 1024 with the PB unit.
        while (v >= 1024 && u < UNITS.length - 1) {
            v /= 1024;
            u++;
        }
        // Below 1024 the count prints without decimals, so 500 gives "500 B".
        return (bytes < 0 ? "-" : "") + (u == 0 ? String.valueOf((long) v) : String.format("%.1f", v)) + " " + UNITS[u];
    }
}
