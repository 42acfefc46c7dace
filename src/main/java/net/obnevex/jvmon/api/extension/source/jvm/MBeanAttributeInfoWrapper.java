/*
 * Exposes only the name of an MBean attribute.
 */
package net.obnevex.jvmon.api.extension.source.jvm;

public interface MBeanAttributeInfoWrapper {
    String getName();
}
