package net.obnevex.nuts.io;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * A path on the local file system.
 */
public class NPath {
    private final Path path;

    private NPath(Path path) {
        this.path = path;
    }

    public static NPath of(String path) {
        return new NPath(Paths.get(path));
    }

    public Path toPath() {
        return path;
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
