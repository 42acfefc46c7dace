/*
 * Reads JmxMonitoredData snapshots with a direction that can be switched by setOrientation,
 * hasNext and next to step through them, and getIndex to report the position.
 */
package net.obnevex.jvmon.api.io;

import java.io.IOException;

import net.obnevex.jvmon.api.util.JmxMonitoredData;

public interface RandomAccessJmxMonitoredDataReader extends AutoCloseable {

    void setOrientation(boolean forward) throws IOException;
    boolean hasNext() throws IOException;

    JmxMonitoredData next() throws IOException;

    int getIndex() throws IOException;

    public void close() throws IOException;
}
