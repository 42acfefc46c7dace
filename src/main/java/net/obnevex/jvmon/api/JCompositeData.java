package net.obnevex.jvmon.api;

import java.util.Collection;

/**
 * A composite value read back from recorded data: named members, like a JMX CompositeData.
 */
public interface JCompositeData {
    Collection<String> getCompositeTypeKeys();

    Object get(String key);
}
