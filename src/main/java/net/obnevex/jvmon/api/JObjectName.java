package net.obnevex.jvmon.api;

/**
 * An MBean name read back from recorded data; its text is the JMX name.
 */
public interface JObjectName {
}
