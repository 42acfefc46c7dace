/*
 * Reads JmxMonitoredData snapshots one after another; being AutoCloseable, it can be used in
 * try-with-resources.
 */
package net.obnevex.jvmon.api.io;

import java.io.IOException;

import net.obnevex.jvmon.api.util.JmxMonitoredData;

public interface JmxMonitoredDataReader extends AutoCloseable {

    JmxMonitoredData next() throws IOException;

    public void close() throws IOException;
}
