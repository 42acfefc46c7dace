/*
 * Maps a node tree onto a local directory: get turns a store path into a PathNode whose user
 * object is a File under root, and each other operation casts the node back to that File through
 * file and acts on it. The array forms of delete, mkdir and countHierarchy apply the single form
 * to each node and return results in the same order. Hashes come from the FileHasher set in the
 * constructor, which also works on each node's File.
 */
package net.obnevex.nuts.nsync.impl.localfs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.obnevex.nuts.nsync.api.NSHasher;
import net.obnevex.nuts.nsync.api.NSNode;
import net.obnevex.nuts.nsync.api.NSNodeType;
import net.obnevex.nuts.nsync.impl.NSPath;
import net.obnevex.nuts.nsync.impl.PathNode;
import net.obnevex.nuts.nsync.impl.PathNodeStore;
import net.obnevex.nuts.nsync.util.HashUtils;

/**
 * The tree under a local directory; a node's user object is its file.
 */
public class LocalFsNodeStore extends PathNodeStore {
    private final File root;

    public LocalFsNodeStore(File root) {
        super(null);
        this.root = root;
        this.hasher = new FileHasher();
    }

    /**
     * The node at a path under the root, "/" or "" being the root itself.
     */
    @Override
    public NSNode get(String path) {
        // Backslashes become "/" and outer slashes are stripped, so "\a\b\" gives File root/a/b
        // with NSPath "/a/b"; "/" and "" both give root with NSPath "/".
        String rel = path.replace('\\', '/').replaceAll("^/+|/+$", "");
        return new PathNode(rel.isEmpty() ? root : new File(root, rel), new NSPath("/" + rel), this);
    }

    @Override
    public String getId() {
        return root.getPath();
    }

    @Override
    public NSNode[] children(NSNode node) {
        // list gives null when the file is not a directory or cannot be read, which here yields an
        // empty array instead of an error.
        String[] names = file(node).list();
        NSPath path = ((PathNode) node).getPath();
        return names == null ? new NSNode[0] : get(Arrays.stream(names).map(x -> path.resolve(x).getPath()).toArray(String[]::new));
    }

    @Override
    public long length(NSNode node) {
        return file(node).length();
    }

    @Override
    public String getName(NSNode node) {
        return file(node).getName();
    }

    @Override
    public NSNodeType getType(NSNode node) {
        File f = file(node);
        // Directory is tested before file; an entry that exists but is neither is OTHER.
        return f.isDirectory() ? NSNodeType.DIRECTORY : f.isFile() ? NSNodeType.FILE : f.exists() ? NSNodeType.OTHER : NSNodeType.NOT_FOUND;
    }

    @Override
    public boolean exists(NSNode node) {
        return file(node).exists();
    }

    /**
     * Deletes the file, or the directory with all it holds; links are deleted, not followed.
     */
    @Override
    public boolean delete(NSNode node) {
        return deleteTree(file(node));
    }

    @Override
    public boolean[] delete(NSNode[] nodes) {
        return each(nodes, this::delete);
    }

    @Override
    public InputStream read(NSNode node) {
        try {
            return new FileInputStream(file(node));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public boolean mkdir(NSNode node) {
        // mkdirs also creates missing parents, and returns false when the directory already
        // exists.
        return file(node).mkdirs();
    }

    @Override
    public boolean[] mkdir(NSNode[] nodes) {
        return each(nodes, this::mkdir);
    }

    @Override
    public OutputStream getOutputStream(NSNode node) {
        try {
            return new FileOutputStream(file(node));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Counts the node and every file and directory under it; 0 when it does not exist.
     */
    @Override
    public long countHierarchy(NSNode node) {
        File f = file(node);
        if (!f.exists()) {
            return 0;
        }
        // Files.walk includes the start path, so a lone file or an empty directory counts 1;
        // try-with-resources closes the stream and its directory handles.
        try (Stream<?> all = Files.walk(f.toPath())) {
            return all.count();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public long[] countHierarchy(NSNode[] nodes) {
        return Arrays.stream(nodes).mapToLong(this::countHierarchy).toArray();
    }

    private static boolean[] each(NSNode[] nodes, Predicate<NSNode> action) {
        boolean[] ret = new boolean[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            // Every node is tried even after a failure; ret[i] is false where that node's action
            // failed.
            ret[i] = action.test(nodes[i]);
        }
        return ret;
    }

    private static File file(NSNode node) {
        return (File) ((PathNode) node).getUserObject();
    }

    private static boolean deleteTree(File f) {
        // A symbolic link is not listed, so only the link is removed, not its target; a plain file
        // lists as null and goes straight to delete.
        File[] children = Files.isSymbolicLink(f.toPath()) ? null : f.listFiles();
        if (children != null) {
            for (File c : children) {
                // Child results are ignored; if any child remains, the final delete of the
                // non-empty directory returns false.
                deleteTree(c);
            }
        }
        return f.delete();
    }

    /**
     * Hashes files as the sync server does, so local and remote hashes compare.
     */
    private static class FileHasher implements NSHasher {
        @Override
        public String hash(String algo, NSNode node) {
            return HashUtils.hash(file(node), algo);
        }

        @Override
        public String[] hash(String algo, NSNode[] nodes) {
            return Arrays.stream(nodes).map(x -> hash(algo, x)).toArray(String[]::new);
        }
    }
}
