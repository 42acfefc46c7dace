package net.obnevex.jvmon.api.commands.dump;

/**
 * A source that a condition needs, by name, with its arguments.
 */
public class JvmOnSourceRequiredSource {
    private final String name;
    private final String[] args;

    public JvmOnSourceRequiredSource(String name, String[] args) {
        this.name = name;
        this.args = args;
    }

    public String getName() {
        return name;
    }

    public String[] getArgs() {
        return args;
    }
}
