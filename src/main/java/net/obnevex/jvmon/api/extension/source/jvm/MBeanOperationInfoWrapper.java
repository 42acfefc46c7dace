/*
 * Exposes only the name of an MBean operation.
 */
package net.obnevex.jvmon.api.extension.source.jvm;

public interface MBeanOperationInfoWrapper {
    String getName();
}
