package net.obnevex.jvmon.api.extension.source;

/**
 * Configuration of one source; a source left without "enabled" is enabled.
 */
public class JvmOnSourceConfig implements Cloneable {
    public Boolean enabled;

    @Override
    public JvmOnSourceConfig clone() {
        try {
            return (JvmOnSourceConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public JvmOnSourceConfig copy() {
        return clone();
    }
}
