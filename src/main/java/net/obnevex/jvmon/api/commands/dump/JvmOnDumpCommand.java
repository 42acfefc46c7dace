package net.obnevex.jvmon.api.commands.dump;

import net.obnevex.jvmon.api.commands.JvmOnCommand;
import net.obnevex.jvmon.api.extension.source.JvmOnSourceConfig;

/**
 * The dump command: the sources whose values are written out.
 */
public class JvmOnDumpCommand extends JvmOnCommand {
    public JvmOnSourceConfig[] sources;
}
