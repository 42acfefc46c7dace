/*
 * Holds what every step of one run shares, so the visitor and the sources read the same command,
 * output stream and run id; all three fields are final.
 */
package net.obnevex.jvmon.api.action;

import java.io.PrintStream;

import net.obnevex.jvmon.api.commands.JvmOnCommand;

/**
 * What one run works with: its command, its output and its id.
 */
public class JvmOnActionData {
    private final JvmOnCommand config;
    private final PrintStream out;
    /**
     * JvmOnApp builds it from the visit's start instant, and JvmOnActionContext uses it as its id
     * unless another is given.
     */
    private final String runId;

    public JvmOnActionData(JvmOnCommand config, PrintStream out, String runId) {
        this.config = config;
        this.out = out;
        this.runId = runId;
    }

    public JvmOnCommand getConfig() {
        return config;
    }

    public PrintStream getOut() {
        return out;
    }

    public String getRunId() {
        return runId;
    }
}
