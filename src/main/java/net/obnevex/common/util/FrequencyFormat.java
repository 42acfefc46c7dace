package net.obnevex.common.util;

/**
 * Writes a frequency in hertz with a metric prefix: 2500000 gives "2.5 MHz".
 */
public class FrequencyFormat {
    public static final FrequencyFormat INSTANCE = new FrequencyFormat();
    private final MetricFormat metric = new MetricFormat();

    public String format(double hertz) {
        return metric.format(hertz) + "Hz";
    }
}
