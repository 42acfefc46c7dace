package net.obnevex.jvmon.api.util;

/**
 * Holds memory usage figures.
 */
public class MemInfo {

    /**
     * Byte counts; getMemoryInfo sets used to total minus free.
     */
    public long used;
    public long free;
    public long total;

}
