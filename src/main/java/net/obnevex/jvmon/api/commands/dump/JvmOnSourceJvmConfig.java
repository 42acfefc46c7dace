package net.obnevex.jvmon.api.commands.dump;

import net.obnevex.jvmon.api.extension.source.JvmOnSourceConfig;

/**
 * Configuration of the "jvm" source: the VMs to visit, by id and by name.
 */
public class JvmOnSourceJvmConfig extends JvmOnSourceConfig {
    public int[] ids;
    public String[] names;
}
