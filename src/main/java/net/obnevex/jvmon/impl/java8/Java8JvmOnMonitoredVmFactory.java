/*
 * Implements the monitored-VM factory by passing the ids to LocalJvmOnMonitoredVm discovery and
 * returning the found VMs as an array in the map's iteration order.
 */
package net.obnevex.jvmon.impl.java8;

import java.util.Map;

import net.obnevex.jvmon.api.extension.source.jvm.JvmOnMonitoredVm;
import net.obnevex.jvmon.api.extension.source.jvm.JvmOnMonitoredVmFactory;

public class Java8JvmOnMonitoredVmFactory implements JvmOnMonitoredVmFactory {

    @Override
    public JvmOnMonitoredVm[] getAllVirtualMachines(int[] ids) {
        Map<Integer, JvmOnMonitoredVm> m = LocalJvmOnMonitoredVm.getAllVirtualMachines(ids);
        return m.values().toArray(new JvmOnMonitoredVm[0]);
    }
}
