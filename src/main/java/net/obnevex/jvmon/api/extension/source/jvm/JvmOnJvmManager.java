/*
 * Declares lookups of monitored VMs, either all of them, a chosen set of ids, or a single VM
 * wrapped in an NOptional.
 */
package net.obnevex.jvmon.api.extension.source.jvm;

import net.obnevex.nuts.util.NOptional;

public interface JvmOnJvmManager {
    JvmOnMonitoredVm[] findVms();

    JvmOnMonitoredVm[] findVms(int[] vmids);

    NOptional<JvmOnMonitoredVm> findVm(int vmid,String secondaryId);

    NOptional<JvmOnMonitoredVm> findVm(String secondaryId);


}
