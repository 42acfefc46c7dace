/*
 * Opens the file on the first println and, before each later line, checks the file's size on disk.
 * Past the limit it closes the stream, replaces any earlier name.1 and reopens the path for
 * appending. println is synchronized, so size checks and writes from different threads don't
 * interleave.
 */
package net.obnevex.jvmon.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import net.obnevex.nuts.io.NPath;

/**
 * Appends lines to a file; once the file passes 10 MB it is moved to "name.1" and a new one is
 * begun.
 */
public class RollablePrintStream {
    /**
     * The limit is 10,485,760 bytes and is checked before a write, so a file can grow a little
     * past it.
     */
    private static final long MAX_SIZE = 10L * 1024 * 1024;
    private final Path path;
    private PrintStream out;

    public RollablePrintStream(NPath path) {
        this.path = path.toPath();
    }

    public synchronized void println(String line) {
        try {
            if (out != null && Files.size(path) > MAX_SIZE) {
                out.close();
                out = null;
                Files.move(path, Path.of(path + ".1"), StandardCopyOption.REPLACE_EXISTING);
            }
            if (out == null) {
                out = new PrintStream(new FileOutputStream(path.toFile(), true), true, "UTF-8");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        out.println(line);
    }
}
