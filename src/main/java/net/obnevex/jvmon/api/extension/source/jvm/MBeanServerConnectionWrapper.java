/*
 * Declares MBean server access behind wrapper types: listing bean names, then reading an
 * attribute, describing a bean or invoking an operation by name.
 */
package net.obnevex.jvmon.api.extension.source.jvm;

import java.util.Set;

public interface MBeanServerConnectionWrapper {
    Set<ObjectNameWrapper> queryNames();

    Object getAttribute(ObjectNameWrapper beanName, String attrName) ;

    MBeanInfoWrapper getMBeanInfo(ObjectNameWrapper beanName) ;

    Object invoke(ObjectNameWrapper beanName, String operationName, Object[] params, String[] signature) ;
}
