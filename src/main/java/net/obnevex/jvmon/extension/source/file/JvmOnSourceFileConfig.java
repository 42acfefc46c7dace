/*
 * Holds the file source's settings, which are a list of paths added to the common source config.
 * clone and copy return a config with its own paths array. toString renders the paths as a "file"
 * tuple and treats null paths as an empty list.
 */
package net.obnevex.jvmon.extension.source.file;

import java.util.Arrays;

import net.obnevex.jvmon.api.extension.source.JvmOnSourceConfig;
import net.obnevex.nuts.elem.NElement;

public class JvmOnSourceFileConfig extends JvmOnSourceConfig {
    public String[] paths;

    @Override
    public JvmOnSourceFileConfig clone() {
        JvmOnSourceFileConfig c = null;
        c = (JvmOnSourceFileConfig) super.clone();
        if (c.paths != null) {
            c.paths = Arrays.copyOf(c.paths, c.paths.length);
        }
        return c;
    }

    @Override
    public JvmOnSourceFileConfig copy() {
        return clone();
    }

    @Override
    public String toString() {
        return NElement.ofTuple("file",
                NElement.ofPair("paths",
                        NElement.ofArray(Arrays.stream(paths==null?new String[0]:paths).map(x->NElement.ofString(x)).toArray(NElement[]::new)))
        ).toString();
    }
}
