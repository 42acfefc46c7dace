/*
 * Rescales the absolute value by powers of 1000, up or down from the empty prefix, then prints it
 * with one decimal and the sign restored.
 */
package net.obnevex.common.util;

/**
 * Writes a number with a metric prefix: 1500 gives "1.5 k", 0.002 gives "2.0 m".
 */
public class MetricFormat {
    private static final String[] PREFIXES = {"n", "µ", "m", "", "k", "M", "G", "T"};

    public String format(double value) {
        // Index 3 is the empty prefix.
        int p = 3;
        double v = Math.abs(value);
        while (v >= 1000 && p < PREFIXES.length - 1) {
            v /= 1000;
            p++;
        }
        // Zero skips this loop and prints "0.0 " with no prefix; values below one nano stay under
        // "n".
        while (v != 0 && v < 1 && p > 0) {
            v *= 1000;
            p--;
        }
        return (value < 0 ? "-" : "") + String.format("%.1f", v) + " " + PREFIXES[p];
    }
}
