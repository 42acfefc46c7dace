package net.obnevex.jvmon.api;

/**
 * Converts visited values; handed along the visit to the sources.
 */
public interface JvmOnConvertManager {
}
