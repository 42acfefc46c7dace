/*
 * Describes one monitored VM: its numeric id, several name and command-line views, and a
 * connection lifecycle made of connect, isConnected, disconnect and a JvmOnVmConnectionState.
 */
package net.obnevex.jvmon.api.extension.source.jvm;

public interface JvmOnMonitoredVm {

    int getVmid();

    String getShortName();

    String getExtendedCmdLine();

    String[] getExtendedCmdLineArray();

    String getClassName();

    String getName();

    String getLongName();

    String getCmdLine();

    JvmOnVmConnectionState getConnectionState();

    boolean refresh();

    boolean connect();

    boolean isConnected();

    void disconnect();

}
