/*
 * Exposes only the canonical name of an MBean object name.
 */
package net.obnevex.jvmon.api.extension.source.jvm;

public interface ObjectNameWrapper {
    String getCanonicalName();
}
