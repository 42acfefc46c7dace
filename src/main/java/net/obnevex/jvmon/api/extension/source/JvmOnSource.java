package net.obnevex.jvmon.api.extension.source;

import net.obnevex.jvmon.api.commands.dump.JvmOnSourceRequiredSource;
import net.obnevex.jvmon.api.util.JvmOnIterateOp;
import net.obnevex.nuts.elem.NElement;

/**
 * A source of values, picked by one of its names in a configuration.
 */
public interface JvmOnSource {
    String[] names();

    JvmOnSourceConfig parse(NElement element);

    boolean acceptRequirement(JvmOnSourceConfig source, JvmOnSourceRequiredSource requiredSource);

    Class<? extends JvmOnSourceConfig>[] configTypes();

    JvmOnIterateOp visit(JvmOnSourceRunContext context);
}
