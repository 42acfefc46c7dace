package net.obnevex.jvmon.api.commands.dump;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import net.obnevex.jvmon.api.expr.MessageEvaluator;
import net.obnevex.jvmon.api.util.JvmOnUtils;

/**
 * Where a command runs: files are resolved against the folder of its configuration.
 */
public class JvmOnCommandContext {
    private final File folder;

    public JvmOnCommandContext(File folder) {
        this.folder = folder;
    }

    /**
     * The file at the path, relative to the configuration's folder; a missing file without
     * extension gets the default one.
     */
    public File resolveFile(String path, String defaultExtension, boolean canonical) {
        File f = JvmOnUtils.resolveFile(folder, path, defaultExtension);
        return canonical ? f.getAbsoluteFile() : f;
    }

    public MessageBuilder messageBuilder() {
        return new MessageBuilder();
    }

    /**
     * Builds a message evaluator over variables.
     */
    public static class MessageBuilder {
        private final Map<String, Object> variables = new LinkedHashMap<>();

        public MessageBuilder setVariables(Map<String, Object> variables) {
            this.variables.putAll(variables);
            return this;
        }

        public MessageEvaluator build() {
            return new MessageEvaluator(variables, null);
        }
    }
}
