/*
 * Groups the attribute and operation descriptors of one MBean.
 */
package net.obnevex.jvmon.api.extension.source.jvm;

public interface MBeanInfoWrapper {
    MBeanAttributeInfoWrapper[] getAttributes();

    MBeanOperationInfoWrapper[] getOperations();
}
