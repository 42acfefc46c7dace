/*
 * Lists the three connection states a monitored VM reports.
 */
package net.obnevex.jvmon.api.extension.source.jvm;

public enum JvmOnVmConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
