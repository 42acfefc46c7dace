/*
 * Tracks one connection to a local VM in state. The state goes from DISCONNECTED through
 * CONNECTING to CONNECTED in connect, and back to DISCONNECTED in disconnect or when connecting
 * fails. connect and disconnect are synchronized on the client, and getMBeanServerConnection gives
 * null before a successful connect and after disconnect.
 */
package net.obnevex.jvmon.impl.java8;

import java.io.IOException;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import net.obnevex.jvmon.api.extension.source.jvm.JvmOnVmConnectionState;

/**
 * The JMX client of a local VM. It connects to the VM's connector address; a VM without one gets
 * its management agent started first, through the attach API (the agent jar up to Java 8, the
 * VM's own local agent after).
 */
public class ProxyClient {
    private final LocalJvmOnMonitoredVm vm;
    private JMXConnector connector;
    private MBeanServerConnection connection;
    private JvmOnVmConnectionState state = JvmOnVmConnectionState.DISCONNECTED;

    private ProxyClient(LocalJvmOnMonitoredVm vm) {
        this.vm = vm;
    }

    public static ProxyClient getProxyClient(LocalJvmOnMonitoredVm vm) throws IOException {
        // Nothing is opened here; the VM is reached only in connect.
        return new ProxyClient(vm);
    }

    public JvmOnVmConnectionState getConnectionState() {
        return state;
    }

    public synchronized boolean connect() {
        // A connect call while already connected keeps the open connection.
        if (isConnected()) {
            return true;
        }
        state = JvmOnVmConnectionState.CONNECTING;
        try {
            String address = vm.connectorAddress();
            if (address == null || address.isEmpty()) {
                try {
                    vm.startManagementAgent();
                    address = vm.connectorAddress();
                } catch (IOException ex) {
                    // A failed agent start is not fatal: the attach route below is tried next.
                    address = null;
                }
                if (address == null || address.isEmpty()) {
                    // The attach classes are reached by reflection through ToolsLoader, and the
                    // text that startLocalManagementAgent returns is taken as the connector
                    // address.
                    address = (String) ToolsLoader.INSTANCE.forName("com.sun.tools.attach.VirtualMachine")
                            .invoke("attach", String.valueOf(vm.vmid())).invoke("startLocalManagementAgent").get();
                }
            }
            connector = JMXConnectorFactory.connect(new JMXServiceURL(address));
            connection = connector.getMBeanServerConnection();
            state = JvmOnVmConnectionState.CONNECTED;
            return true;
        } catch (Exception ex) {
            state = JvmOnVmConnectionState.DISCONNECTED;
            // Any failure, including a null address reaching JMXServiceURL, resets the state and
            // comes out as IllegalArgumentException with the cause attached.
            throw new IllegalArgumentException("unable to connect to vm " + vm.vmid() + " : " + ex, ex);
        }
    }

    public boolean isConnected() {
        return state == JvmOnVmConnectionState.CONNECTED;
    }

    public synchronized void disconnect() {
        if (connector != null) {
            try {
                connector.close();
            } catch (IOException ex) {
                // the connection is dropped anyway
            }
        }
        // Cleared even when close fails, so a later connect opens a new connector.
        connector = null;
        connection = null;
        state = JvmOnVmConnectionState.DISCONNECTED;
    }

    public MBeanServerConnection getMBeanServerConnection() {
        return connection;
    }
}
