/*
 * Helpers that edit and query the source configurations held in a JvmOnDumpCommand's sources
 * array.
 */
package net.obnevex.jvmon.api.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.obnevex.jvmon.api.commands.dump.JvmOnDumpCommand;
import net.obnevex.jvmon.api.extension.source.JvmOnSourceConfig;
import net.obnevex.nuts.util.NLiteral;

public class JvmOnSourceUtils {

    /**
     * Arrays have a fixed length, so appending means building a new array that holds the old
     * entries plus the new source. A null source is ignored, and duplicates are kept.
     */
    public static void addConfigSource(JvmOnDumpCommand command, JvmOnSourceConfig source) {
        if (source != null) {
            if (command.sources == null) {
                command.sources = new JvmOnSourceConfig[]{source};
            } else {
                List<JvmOnSourceConfig> old = new ArrayList<>(Arrays.asList(command.sources));
                old.add(source);
                command.sources = old.toArray(new JvmOnSourceConfig[0]);
            }
        }
    }

    /**
     * Keeps the sources that are instances of clazz and are enabled, in array order. When the
     * enabled value gives no boolean, orElse(true) counts the source as enabled. If sources is
     * null, an empty list is returned.
     */
    public static <T extends JvmOnSourceConfig> List<T> findConfigSources(JvmOnDumpCommand command, Class<T> clazz) {
        List<T> configSources = new ArrayList<>();
        if (command.sources != null) {
            configSources = Arrays.stream(command.sources).filter(x -> NLiteral.of(x.enabled).asBoolean().orElse(true) && clazz.isInstance(x)).map(x -> clazz.cast(x)).collect(Collectors.toList());
        }
        return configSources;
    }

}
