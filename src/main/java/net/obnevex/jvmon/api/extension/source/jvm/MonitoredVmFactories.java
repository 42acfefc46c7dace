/*
 * Lazily picks the JvmOnMonitoredVmFactory used by the program, taking the first provider found
 * through ServiceLoader. The public current field can also be assigned directly, and get() then
 * returns that value without any lookup.
 */
package net.obnevex.jvmon.api.extension.source.jvm;

import java.util.Iterator;
import java.util.ServiceLoader;

public class MonitoredVmFactories {

    public static JvmOnMonitoredVmFactory current;

    /**
     * While current is null, each call repeats the ServiceLoader lookup and throws
     * RuntimeException when no provider is registered. Once a provider has been found, it is
     * cached and returned from then on.
     */
    public static JvmOnMonitoredVmFactory get() {
        if (current == null) {
            ServiceLoader<JvmOnMonitoredVmFactory> all = ServiceLoader.load(JvmOnMonitoredVmFactory.class);
            Iterator<JvmOnMonitoredVmFactory> iterator = all.iterator();
            if (iterator.hasNext()) {
                JvmOnMonitoredVmFactory m = iterator.next();
                current = m;
            }
        }
        if (current == null) {
            throw new RuntimeException("No MonitoredVmFactory available");
        }
        return current;
    }

}
