/*
 * Declares a factory that builds JvmOnMonitoredVm instances for the given vm ids.
 */
package net.obnevex.jvmon.api.extension.source.jvm;

public interface JvmOnMonitoredVmFactory{
    JvmOnMonitoredVm[] getAllVirtualMachines(int[] vmids);
}
