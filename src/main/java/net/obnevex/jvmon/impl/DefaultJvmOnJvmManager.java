package net.obnevex.jvmon.impl;

import java.util.Arrays;

import net.obnevex.jvmon.api.extension.source.jvm.JvmOnJvmManager;
import net.obnevex.jvmon.api.extension.source.jvm.JvmOnMonitoredVm;
import net.obnevex.jvmon.api.extension.source.jvm.JvmOnVmUnavailableException;
import net.obnevex.jvmon.api.extension.source.jvm.MonitoredVmFactories;
import net.obnevex.nuts.util.NOptional;

/**
 * Finds the VMs of this machine through the registered VM factory.
 */
public class DefaultJvmOnJvmManager implements JvmOnJvmManager {

    @Override
    public JvmOnMonitoredVm[] findVms() {
        return MonitoredVmFactories.get().getAllVirtualMachines(new int[0]);
    }

    @Override
    public JvmOnMonitoredVm[] findVms(int[] vmids) {
        return Arrays.stream(MonitoredVmFactories.get().getAllVirtualMachines(vmids))
                .filter(v -> Arrays.stream(vmids).anyMatch(id -> id == v.getVmid())).toArray(JvmOnMonitoredVm[]::new);
    }

    /**
     * The VM of that id; a VM that is not running or can't be attached is unavailable.
     */
    @Override
    public NOptional<JvmOnMonitoredVm> findVm(int vmid, String secondaryId) {
        JvmOnMonitoredVm[] found = findVms(new int[]{vmid});
        if (found.length == 0) {
            throw new JvmOnVmUnavailableException("jvm " + vmid + " not available");
        }
        return NOptional.of(found[0]);
    }

    /**
     * The first VM whose main class, short name or command line is the name.
     */
    @Override
    public NOptional<JvmOnMonitoredVm> findVm(String secondaryId) {
        return NOptional.ofNamedSingleton(Arrays.stream(findVms())
                .filter(v -> secondaryId.equals(v.getName()) || secondaryId.equals(v.getShortName()) || secondaryId.equals(v.getCmdLine()))
                .limit(1).collect(java.util.stream.Collectors.toList()), "jvm " + secondaryId);
    }
}
