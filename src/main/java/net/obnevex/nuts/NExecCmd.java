package net.obnevex.nuts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A command run as a process: a nuts package id ("group:artifact") first, run by the command that
 * the system property {@code nuts.exec.<id>} gives (split at white space), else by {@code nuts};
 * any other first word is run as it stands. The command runs once, on {@link #run()} or on the
 * first read of its output or result code; its error output goes to the program's.
 */
public class NExecCmd {
    private final List<String> command = new ArrayList<>();
    private boolean grabOut;
    private String out;
    private Integer resultCode;

    public static NExecCmd of() {
        return new NExecCmd();
    }

    public NExecCmd setCommand(String... args) {
        command.clear();
        return addCommand(args);
    }

    public NExecCmd addCommand(String... args) {
        command.addAll(Arrays.asList(args));
        return this;
    }

    /**
     * Keeps the command's output instead of printing it.
     */
    public NExecCmd grabOut() {
        grabOut = true;
        return this;
    }

    public NExecCmd run() {
        if (resultCode != null) {
            return this;
        }
        List<String> line = new ArrayList<>(command);
        String id = line.isEmpty() ? "" : line.get(0);
        if (id.contains(":")) {
            String runner = System.getProperty("nuts.exec." + id);
            line.remove(0);
            line.addAll(0, runner == null ? List.of("nuts", id) : Arrays.asList(runner.trim().split("\\s+")));
        }
        try {
            Process process = new ProcessBuilder(line)
                    .redirectOutput(grabOut ? ProcessBuilder.Redirect.PIPE : ProcessBuilder.Redirect.INHERIT)
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            process.getOutputStream().close();
            if (grabOut) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = process.getInputStream()) {
                    in.transferTo(bytes);
                }
                out = bytes.toString(StandardCharsets.UTF_8);
            }
            resultCode = process.waitFor();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        return this;
    }

    public int getResultCode() {
        return run().resultCode;
    }

    /**
     * The command's standard output, the command being run with its output kept.
     */
    public String getGrabbedOutString() {
        if (resultCode == null) {
            grabOut();
        }
        return run().out == null ? "" : out;
    }

    /**
     * The standard output alone (the error output is never kept).
     */
    public String getGrabbedOutOnlyString() {
        return getGrabbedOutString();
    }
}
