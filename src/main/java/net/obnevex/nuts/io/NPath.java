package net.obnevex.nuts.io;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * A path on this machine.
 */
public class NPath {
    private final Path path;

    private NPath(Path path) {
        this.path = path;
    }

    public static NPath of(String path) {
        return new NPath(Paths.get(path));
    }

    /**
     * A new empty file in the temporary directory.
     */
    public static NPath ofTempFile() {
        try {
            return new NPath(Files.createTempFile("nuts", ".tmp"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Path toPath() {
        return path;
    }

    public OutputStream outputStream() {
        try {
            return Files.newOutputStream(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void delete() {
        try {
            Files.deleteIfExists(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
