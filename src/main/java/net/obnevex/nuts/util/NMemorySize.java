package net.obnevex.nuts.util;

/**
 * A memory size, kept in bytes.
 */
public class NMemorySize {
    private static final long MEGA_BYTE = 1024L * 1024L;

    private final long bytes;

    private NMemorySize(long bytes) {
        this.bytes = bytes;
    }

    public static NMemorySize ofMegaBytes(long megaBytes) {
        return new NMemorySize(megaBytes * MEGA_BYTE);
    }

    public long getAsMegaBytes() {
        return bytes / MEGA_BYTE;
    }
}
