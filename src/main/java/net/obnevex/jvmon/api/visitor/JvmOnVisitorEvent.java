/*
 * Pairs a property name with a property value, both kept as strings.
 */
package net.obnevex.jvmon.api.visitor;

public class JvmOnVisitorEvent {

    private String propertyName;
    private String propertyValue;
}
