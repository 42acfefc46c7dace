/*
 * Represents one JVM on the local machine by process id, command line, attach support and JMX
 * local connector address, and discovers such JVMs. The static discovery methods load the jvmstat
 * MonitoredHost and the attach API VirtualMachine classes through ToolsLoader, call them by method
 * name via ClsProxy and ObjProxy, and return a map keyed by process id. An instance lazily creates
 * one ProxyClient and passes its connect, disconnect, state and MBean server calls to it.
 * startManagementAgent can attach to the target and load its management agent to get an address
 * when none was found. The extended command line is read once from /proc on Linux and cached.
 */
package net.obnevex.jvmon.impl.java8;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.management.MBeanServerConnection;

import net.obnevex.jvmon.api.extension.source.jvm.JvmOnMonitoredVm;
import net.obnevex.jvmon.api.extension.source.jvm.JvmOnVmConnectionState;
import net.obnevex.jvmon.util.JvmOnLog;
import net.obnevex.jvmon.util.JvmOnNumberUtils;
import net.obnevex.jvmon.util.reflection.ClsProxy;
import net.obnevex.jvmon.util.reflection.ObjProxy;
import net.obnevex.jvmon.util.reflection.Val;
import net.obnevex.nuts.text.NMsg;

import jdk.internal.agent.ConnectorAddressLink;

public class LocalJvmOnMonitoredVm implements JvmOnMonitoredVm {
    /**
     * Agent property whose value is the local JMX connector address; it is read after attaching,
     * both during discovery and after loading the agent.
     */
    public static final String COM_SUN_MANAGEMENT_JMXREMOTE_LOCAL_CONNECTOR_ADDRESS = "com.sun.management.jmxremote.localConnectorAddress";
    /**
     * Null when unknown. It may be an empty string when attaching worked but no address was
     * published, and isManageable treats that as not manageable.
     */
    private String address;
    private String cmdLine;
    private String displayName;
    private String extendedCmdLine;
    /**
     * Filled only by getExtendedCmdLine. On Linux, a missing or unreadable /proc file leaves it
     * null while extendedCmdLine becomes empty.
     */
    private String[] extendedCmdLineArray;
    private int vmid;
    private boolean isAttachSupported;
    /**
     * Created on first use by getClient and reused by all later connection calls.
     */
    private ProxyClient client;


    /**
     * cmdLine must not be null, because the display name is derived from it here and other getters
     * split it.
     */
    public LocalJvmOnMonitoredVm(int vmid, String cmdLine, boolean canAttach, String connectorAddress) {
        this.vmid = vmid;
        this.cmdLine = cmdLine;
        this.address = connectorAddress;
        this.isAttachSupported = canAttach;
        displayName = getDisplayName(cmdLine);
    }

    /*
     * Builds a display name for the virtual machine.
     * If the application is a jar, the jar path is reduced to its file name
     * followed by the arguments; otherwise the command line is returned as is.
     */
    private static String getDisplayName(String cmdLine) {
        String name = cmdLine;

        // Splits only at the first space. For example, "/opt/app/server.jar --port 80" gives
        // "server.jar --port 80", while "org.demo.Main --port 80" is returned unchanged.
        String[] res = cmdLine.split(" ", 2);
        // check if the application itself is a "jar"
        // if it is, then get the name of the JAR file.
        if (res[0].endsWith(".jar")) {
            File jarfile = new File(res[0]);
            name = jarfile.getName();
            if (res.length == 2) {
                name = name + " " + res[1];
            }
        }
        return name;
    }

    public int vmid() {
        return vmid;
    }

    public boolean isManageable() {
        return (address != null) && (address.length() > 0);
    }

    public boolean isAttachable() {
        return isAttachSupported;
    }

    public void startManagementAgent() throws IOException {
        // Only a non-empty address counts as started and skips loading the agent.
        if (isManageable()) {
            // already started
            return;
        }
        if (!isAttachable()) {
            throw new IOException("This virtual machine \"" + vmid +
                    "\" does not support dynamic attach.");
        }
        // loadManagementAgent fills address as a side effect and throws an IOException itself when
        // attaching or loading the agent fails.
        loadManagementAgent();
        // fails to load or start the management agent
        if (address == null) {
            // An empty address passes this check, yet isManageable still reports false afterwards.
            throw new IOException("Fails to find connector address");
        }
    }

    public String connectorAddress() {
        // return null if not available or no JMX agent
        return address;
    }

    public String displayName() {
        return displayName;
    }

    @Override
    public String toString() {
        return cmdLine;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String getClassName() {
        // Returns the first space-separated token; for example, "org.demo.Main -v" gives
        // "org.demo.Main", and an empty command line gives "".
        String[] split = cmdLine.split(" ");
        return split[0];
    }

    @Override
    public String getName() {
        // Falls back from the class name to the connector address, and then to a fixed marker when
        // both are empty or missing.
        if (cmdLine.length() > 0) {
            return getClassName();
        }
        if (address != null && address.length() > 0) {
            return address;
        }
        return "<<UNKNOWN>>";
    }

    @Override
    public String getLongName() {
        if (cmdLine.length() > 0) {
            return cmdLine;
        }
        if (address != null && address.length() > 0) {
            return address;
        }
        return "<<UNKNOWN>>";
    }

    @Override
    public String getShortName() {
        String[] split = cmdLine.split(" ");
        // Returns the last dot-separated part of the first token; for example, "org.demo.Main -v"
        // gives "Main".
        String[] x = split[0].split("\\.");
        return x[x.length - 1];
    }

    @Override
    public String getCmdLine() {
        return cmdLine;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public int getVmid() {
        return vmid;
    }

    public static JvmOnMonitoredVm[] getAllVirtualMachinesArray() {
        Map<Integer, JvmOnMonitoredVm> m = getAllVirtualMachines();
        // Every value put into these maps is a LocalJvmOnMonitoredVm, so the narrower array type
        // can hold them.
        return m.values().toArray(new LocalJvmOnMonitoredVm[m.size()]);
    }

    /**
     * Used only when java.version is 1.5; it lists jvmstat's active VMs and keeps those whose
     * command line can be read. A failure to reach the monitored host is rethrown as a
     * RuntimeException, while a failure for a single VM drops just that VM.
     */
    private static Map<Integer, JvmOnMonitoredVm> getAllVirtualMachines5() {
        Map<Integer, JvmOnMonitoredVm> map = new HashMap<Integer, JvmOnMonitoredVm>();
        ClsProxy monitoredHostClass = ToolsLoader.INSTANCE.forName("sun.jvmstat.monitor.MonitoredHost");
        ClsProxy hostIdentifierClass = ToolsLoader.INSTANCE.forName("sun.jvmstat.monitor.HostIdentifier");
        ClsProxy vmIdentifierClass = ToolsLoader.INSTANCE.forName("sun.jvmstat.monitor.VmIdentifier");
        ClsProxy monitoredVmUtilClass = ToolsLoader.INSTANCE.forName("sun.jvmstat.monitor.MonitoredVmUtil");
        ObjProxy monitoredHost;
        Set vmSet;

        // local monitored host
        try {
            monitoredHost = monitoredHostClass.invoke("getMonitoredHost", hostIdentifierClass.New(new Val(null, String.class)));
            vmSet = (Set) monitoredHost.invoke("activeVms").get();
        } catch (Exception monitorException) {
            throw new RuntimeException(monitorException.getMessage(), monitorException);
        }

        for (Object vmObject : vmSet) {
            try {
                int vmid = (Integer) vmObject;
                ObjProxy vmIdentifier;
                // A non-null address from ConnectorAddressLink stores the VM as attachable with
                // that address; otherwise it is stored as not attachable with no address.
                String connectorAddress = ConnectorAddressLink.importFrom(vmid);
                if (connectorAddress != null) {
                    vmIdentifier = vmIdentifierClass.New(Integer.toString(vmid));
                    ObjProxy mvm = monitoredHost.invoke("getMonitoredVm", vmIdentifier.get());
                    String cmdline = (String) monitoredVmUtilClass.invoke("commandLine", mvm).get();
                    // The monitored VM is detached once its command line is read, before the entry
                    // is built.
                    mvm.invoke("detach");

                    if (cmdline != null) {
                        LocalJvmOnMonitoredVm r = new LocalJvmOnMonitoredVm(vmid, cmdline,
                                connectorAddress != null,
                                connectorAddress);
                        map.put(vmid, r);
                    }
                } else {
                    vmIdentifier = vmIdentifierClass.New(Integer.toString(vmid));
                    ObjProxy mvm = monitoredHost.invoke("getMonitoredVm", vmIdentifier.get());
                    String cmdline
                            = (String) monitoredVmUtilClass.invoke("commandLine", mvm).get();
                    mvm.invoke("detach");

                    if (cmdline != null) {
                        LocalJvmOnMonitoredVm r = new LocalJvmOnMonitoredVm(vmid, cmdline, false, null);
                        map.put(vmid, r);
                    }
                }

            } catch (Exception e) {
            }
        }

        return map;
    }

    public static Map<Integer, JvmOnMonitoredVm> getAllVirtualMachines(
            int... vpcExtraVmIds
    ) {
        // For example, "1.5.0_22" takes the jvmstat-only path, which ignores vpcExtraVmIds, while
        // "1.8.0_292" or "17.0.2" take getAllVirtualMachines8.
        String jv = System.getProperty("java.version");
        if (jv.equals("1.5") || jv.startsWith("1.5.")
        ) {
            return getAllVirtualMachines5();
        } else {
            return getAllVirtualMachines8(vpcExtraVmIds);
        }
    }

    /**
     * Builds the map in three passes: first the jvmstat VMs, then attach API descriptors not yet
     * present, then the extra ids not yet present. Each later pass checks containsKey, so an entry
     * from an earlier pass is never replaced.
     */
    public static Map<Integer, JvmOnMonitoredVm> getAllVirtualMachines8(
            int... vpcExtraVmIds
    ) {
        Map<Integer, JvmOnMonitoredVm> map = new HashMap<Integer, JvmOnMonitoredVm>();

        getMonitoredVMs(map);

        ClsProxy virtualMachineClass = ToolsLoader.INSTANCE.forName("com.sun.tools.attach.VirtualMachine");
        for (Object vmd : ((List<Object>) virtualMachineClass.invoke("list").get())) {
            ObjProxy vmd0 = new ObjProxy(vmd);
            // An id that is not a number becomes -1 and, like 0, is skipped by the vmid > 0 test.
            int vmid = JvmOnNumberUtils.convertToInt((String) vmd0.invoke("id").get(), -1);
            if (vmid > 0 && !map.containsKey(vmid)) {
                String address = resolveAttachName(vmd0);
                // resolveAttachName gives null when attaching fails and "" when it works without
                // an address, so a VM can be attachable yet not manageable. The descriptor's
                // display name serves as the command line.
                map.put(vmid, new LocalJvmOnMonitoredVm(vmid, (String) vmd0.invoke("displayName").get(), address != null, address));
            }
        }
        if (vpcExtraVmIds != null) {
            for (int vpcExtraVmId : vpcExtraVmIds) {
                if (vpcExtraVmId > 0 && !map.containsKey(vpcExtraVmId)) {
                    String address = null;
                    // No command line is read for these ids, so the id text itself becomes the
                    // command line and the name.
                    String name = String.valueOf(vpcExtraVmId);
                    try {
                        ObjProxy vm = virtualMachineClass.invoke("attach", name);
                        address = (String) ((Map) (vm.invoke("getAgentProperties").get())).get(COM_SUN_MANAGEMENT_JMXREMOTE_LOCAL_CONNECTOR_ADDRESS);
                        vm.invoke("detach");
                        // The entry is added only after attach and getAgentProperties succeed;
                        // otherwise the error is logged and the id is left out.
                        map.put(vpcExtraVmId, new LocalJvmOnMonitoredVm(vpcExtraVmId, name, true, address));
                    } catch (Exception ex) {
                        JvmOnLog.log(NMsg.ofC("not attachable %s", ex).asError());
                    }
                }
            }
        }
        return map;
    }

    /**
     * Adds every Integer id from jvmstat's active VMs, even when reading its details fails.
     * Details are read in order: command line, attach flag, then address. On an exception, values
     * read before it are kept, and the rest stay at their defaults of the pid text, false and
     * null. A failure to reach the monitored host is rethrown as a RuntimeException.
     */
    private static void getMonitoredVMs(Map<Integer, JvmOnMonitoredVm> map) {
        // local monitored host
        ClsProxy monitoredHostClass = ToolsLoader.INSTANCE.forName("sun.jvmstat.monitor.MonitoredHost");
        ClsProxy hostIdentifierClass = ToolsLoader.INSTANCE.forName("sun.jvmstat.monitor.HostIdentifier");
        ClsProxy vmIdentifierClass = ToolsLoader.INSTANCE.forName("sun.jvmstat.monitor.VmIdentifier");
        ClsProxy monitoredVmUtilClass = ToolsLoader.INSTANCE.forName("sun.jvmstat.monitor.MonitoredVmUtil");

        ObjProxy host;
        Set vmSet;
        try {
            host = monitoredHostClass.invoke("getMonitoredHost", hostIdentifierClass.New(Val.Null(String.class)));
            vmSet = (Set) host.invoke("activeVms").get();
        } catch (Exception sx) {
            throw new RuntimeException(sx.getMessage(), sx);
        }
        for (Object vmid : vmSet) {
            if (vmid instanceof Integer) {
                int pid = ((Integer) vmid);
                String name = vmid.toString();
                boolean attachable = false;
                String address = null;
                try {
                    ObjProxy mvm = host.invoke("getMonitoredVm", vmIdentifierClass.New(name));
                    name = (String) monitoredVmUtilClass.invoke("commandLine", mvm).get();
                    attachable = (Boolean) monitoredVmUtilClass.invoke("isAttachable", mvm).get();
                    address = ConnectorAddressLink.importFrom(pid);
                    mvm.invoke("detach");
                } catch (Exception x) {
                    // ignore
                }
                map.put(pid, new LocalJvmOnMonitoredVm(pid, name, attachable, address));
            }
        }
    }

    /**
     * Returns "" when attaching works but no connector address property is set, and null on any
     * exception, so the caller can tell an attachable VM from one that is not.
     */
    private static String resolveAttachName(ObjProxy vmd) {
        try {
            String address = null;
            ClsProxy virtualMachineClass = ToolsLoader.INSTANCE.forName("com.sun.tools.attach.VirtualMachine");
            ObjProxy vm = virtualMachineClass.invoke("attach", vmd);
            Properties agentProps = (Properties) vm.invoke("getAgentProperties").get();
            address = (String) agentProps.get(COM_SUN_MANAGEMENT_JMXREMOTE_LOCAL_CONNECTOR_ADDRESS);
            vm.invoke("detach");
            return address == null ? "" : address;
        } catch (Exception ex) {
            return null;
        }
    }

    /*
     * Load the management agent into the target VM and read the local
     * connector address from the VM's agent properties into the
     * "address" field.
     */
    private void loadManagementAgent() throws IOException {
        // Attach failures are wrapped in an IOException that keeps the original as its cause.
        ClsProxy virtualMachineClass = ToolsLoader.INSTANCE.forName("com.sun.tools.attach.VirtualMachine");
        ObjProxy vm = null;
        String name = String.valueOf(vmid);
        try {
            vm = virtualMachineClass.invoke("attach", name);
        } catch (Exception x) {
            IOException ioe = new IOException(x.getMessage());
            ioe.initCause(x);
            throw ioe;
        }

        // java.home comes from the target VM's system properties. For example, "/usr/lib/jvm/j8"
        // leads to a check of "/usr/lib/jvm/j8/jre/lib/management-agent.jar" and then
        // "/usr/lib/jvm/j8/lib/management-agent.jar".
        String home = ((Properties) vm.invoke("getSystemProperties").get())
                .getProperty("java.home");

        // look in ${java.home}/jre/lib first, then in ${java.home}/lib
        String agent = home + File.separator + "jre" + File.separator +
                "lib" + File.separator + "management-agent.jar";
        File f = new File(agent);
        if (!f.exists()) {
            agent = home + File.separator + "lib" + File.separator +
                    "management-agent.jar";
            f = new File(agent);
            if (!f.exists()) {
                // Detaches before throwing so the target is not left attached.
                vm.invoke("detach");
                throw new IOException("Management agent not found for " + vmid + " (" + getCmdLine() + ") at " + agent);
            }
        }

        // The canonical path is passed to loadAgent, with the JMX remote option string as the
        // agent argument.
        agent = f.getCanonicalPath();
        try {
            vm.invoke("loadAgent", agent, "com.sun.management.jmxremote");
        } catch (Exception x) {
            vm.invoke("detach");
            IOException ioe = new IOException(x.getMessage());
            ioe.initCause(x);
            throw ioe;
        }

        // get the connector address
        Properties agentProps = (Properties) vm.invoke("getAgentProperties").get();
        // The property may be absent, which leaves address null; startManagementAgent then reports
        // it as an error.
        address =
                (String) agentProps.get(COM_SUN_MANAGEMENT_JMXREMOTE_LOCAL_CONNECTOR_ADDRESS);

        vm.invoke("detach");
    }


    /**
     * Lazily creates the single ProxyClient for this VM. An IOException during creation becomes an
     * IllegalArgumentException, so any connection method below may throw it on first use.
     */
    private ProxyClient getClient() {
        if (client == null) {
            try {
                client = ProxyClient.getProxyClient(this);
            } catch (IOException e) {
                throw new IllegalArgumentException();
            }
        }
        return client;
    }

    @Override
    public JvmOnVmConnectionState getConnectionState() {
        return getClient().getConnectionState();
    }

    @Override
    public boolean refresh() {
        // Disconnects first, then returns whatever connect reports.
        disconnect();
        return connect();
    }

    @Override
    public boolean connect() {
        return getClient().connect();
    }

    @Override
    public boolean isConnected() {
        return getClient().isConnected();
    }

    @Override
    public void disconnect() {
        getClient().disconnect();
    }

    public MBeanServerConnection getMBeanServerConnection() {
        return getClient().getMBeanServerConnection();
    }

    @Override
    public String[] getExtendedCmdLineArray() {
        // Called for its side effect of filling the array cache; the array is returned as that
        // call left it.
        getExtendedCmdLine();
        return extendedCmdLineArray;
    }

    @Override
    public String getExtendedCmdLine() {
        if (extendedCmdLine == null) {
            // Only Linux reads /proc; every other system caches an empty line and an empty array.
            if (System.getProperty("os.name").equalsIgnoreCase("linux")) {
                try {
                    File f = new File("/proc/" + vmid + "/cmdline");
                    if (f.isFile()) {
                        String content = new String(Files.readAllBytes(f.toPath()));
                        // Arguments in this file are separated by NUL characters. For example,
                        // "java\0-jar\0app.jar\0" splits into java, -jar and app.jar, because
                        // split drops trailing empty strings, and joins to "java -jar app.jar".
                        extendedCmdLineArray = content.split("\0");
                        extendedCmdLine = String.join(" ", extendedCmdLineArray);
                    } else {
                        extendedCmdLine = "";
                    }
                } catch (Exception e) {
                    // An error caches an empty line, so the file is not read again on later calls.
                    extendedCmdLine = "";
                }
            } else {
                extendedCmdLine = "";
                extendedCmdLineArray = new String[0];
            }
        }
        return extendedCmdLine;
    }
}
