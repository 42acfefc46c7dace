/*
 * Serves file operations on a directory tree under a fixed root. Each incoming path is first
 * normalized into a root-relative form and resolved to a File by file(), and delete, mkdir, hash,
 * info, read and write then act on that File. The batch methods take a Req and return one result
 * per requested path, in request order. Hashing is either the file length ("FAST") or a
 * MessageDigest over the file content, or over the sorted child names of a directory, written out
 * as uppercase hex.
 */
package net.obnevex.nuts.nsync.impl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class SimpleNSyncServerTemplate {

    private File root;

    /**
     * Pairs the resolved File with its normalized path, which starts with "/".
     */
    private static class FileAndPath {

        File file;
        String path;
    }

    public SimpleNSyncServerTemplate(File root) {
        this.root = root;
    }

    /**
     * Directories are removed recursively. If the walk throws, that slot is false, but any entries
     * it already deleted stay deleted.
     */
    public boolean[] delete(Req req) {
        boolean[] ret = new boolean[req.path.length];
        int j = 0;
        for (String p : req.path) {
            FileAndPath f = file(p);
            if (f.file.isDirectory()) {
                boolean[] refb = new boolean[]{true};
                try {
                    Files.walkFileTree(f.file.toPath(), new SimpleFileVisitor<Path>() {
                        @Override
                        public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException {
                            // postVisitDirectory runs only after the walk has visited every entry
                            // inside, so the directory is already empty when it is deleted here.
                            Files.delete(dir);
                            return FileVisitResult.CONTINUE;
                        }

                        @Override
                        public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                            Files.delete(file);
                            return FileVisitResult.CONTINUE;
                        }

                    });
                } catch (Exception ex) {
                    refb[0] = false;
                }
                ret[j] = refb[0];
            } else {
                // File.delete returns false for a path that does not exist.
                ret[j] = f.file.delete();
            }
            j++;
        }
        return ret;
    }

    public File read(String path) {
        return file(path).file;
    }

    /**
     * Replaces the target when it exists.
     */
    public void write(String path, File file) {
        try {
            Files.copy(file.toPath(), file(path).file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Files.copy does not close the input stream, so the caller still owns it. A missing parent
     * directory makes the copy fail, and the failure is rethrown as UncheckedIOException.
     */
    public void write(String path, InputStream file) {
        try {
            Files.copy(file, file(path).file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean[] mkdir(Req req) {
        boolean[] ret = new boolean[req.path.length];
        int j = 0;
        for (String p : req.path) {
            FileAndPath f = file(p);
            // mkdirs returns false when the directory already exists, so false does not always
            // mean failure.
            ret[j] = f.file.mkdirs();
            j++;
        }
        return ret;
    }

    public String[] hash(Req req) {
        String[] ret = new String[req.path.length];
        int j = 0;
        for (String p : req.path) {
            FileAndPath f = file(p);
            // req.hash names the algorithm. A null name means "FAST".
            ret[j] = hash(f.file, req.hash);
            j++;
        }
        return ret;
    }

    public List<Info> info(Req req) {
        List<Info> ret = new ArrayList<>();
        for (String p : req.path) {
            // Only this method rejects blank paths. "/" or "." still normalize to the root.
            if (p == null || p.trim().length() == 0) {
                throw new IllegalArgumentException("invalid path " + p);
            }
            FileAndPath fp = file(p);
            File f = fp.file;
            Info i = new Info();
            i.path = fp.path;
            if (f.isDirectory()) {
                i.type = "D";
                // File.list returns null on an I/O error, and the null is replaced so that
                // directories always have an array.
                i.children = f.list();
                if (i.children == null) {
                    i.children = new String[0];
                }
            } else if (f.isFile()) {
                // Regular files leave children null.
                i.type = "F";
            } else if (f.exists()) {
                i.type = "U"; //unknown
                i.children = new String[0];
            } else {
                i.type = ""; //does not exist
                i.children = new String[0];
            }
            if (!i.type.isEmpty()) {
                i.size = f.length();
                if (req.countHierarchy) {
                    // A one-element array lets the anonymous visitor update the counter.
                    long[] count = new long[]{0};
                    try {
                        // postVisitDirectory counts each directory, the start directory included,
                        // and visitFile counts each file. For example, a directory holding two
                        // files gives 3, and a plain file gives 1. A walk that throws leaves the
                        // partial count.
                        Files.walkFileTree(f.toPath(), new SimpleFileVisitor<Path>() {
                            @Override
                            public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException {
                                count[0]++;
                                return FileVisitResult.CONTINUE;
                            }

                            @Override
                            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                                count[0]++;
                                return FileVisitResult.CONTINUE;
                            }
                        });
                    } catch (Exception ex) {
                        //ignore
                    }
                    i.countHierarchy = count[0];
                }
            }
            ret.add(i);
        }
        return ret;
    }

    private FileAndPath file(String path) {
        FileAndPath fileAndPath = new FileAndPath();
        // For example, "a/./b/../c" normalizes to "a/c", which gives the path "/a/c".
        String rp = normalizeRelativePath(path);
        fileAndPath.path = "/" + rp;
        // An empty normalized path maps to the root itself.
        fileAndPath.file = rp.isEmpty() ? root : new File(root, rp);
        return fileAndPath;
    }

    private static String hash(File file, String algo) {
        if (algo == null) {
            algo = "FAST";
        }
        // The name is trimmed and uppercased only for the "FAST" check. Any other name is passed
        // unchanged to MessageDigest.getInstance.
        switch (algo.trim().toUpperCase()) {
            case "FAST": {
                return String.valueOf(file.length());
            }
            default: {
                try (InputStream fis = fileStreamExtended(file)) {
                    return hashStream(fis, algo);
                } catch (IOException ex) {
                    throw new UncheckedIOException(ex);
                }
            }
        }
    }

    /**
     * Gives the bytes to digest. A directory gives its child names, sorted and joined with commas,
     * encoded in the platform charset. A file gives its content. A missing or unreadable path
     * gives an empty stream, so its hash is the digest of empty input.
     */
    private static InputStream fileStreamExtended(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                files = new File[0];
            }
            Arrays.sort(files, File::compareTo);
            String names = Stream.of(files)
                    .map(File::getName)
                    .sorted()
                    .collect(Collectors.joining(","));
            return new ByteArrayInputStream(names.getBytes());
        } else if (file.isFile()) {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                return new ByteArrayInputStream(new byte[0]);
            }
        } else {
            return new ByteArrayInputStream(new byte[0]);
        }
    }

    /**
     * Reads in 4096-byte chunks until read returns 0 or -1 and returns the digest in uppercase
     * hex. An unknown algorithm is wrapped in RuntimeException. The stream is not closed here.
     */
    public static String hashStream(InputStream is, String algo) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance(algo);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        byte[] buffer = new byte[4096];
        int c;
        while (true) {
            try {
                if (!((c = is.read(buffer)) > 0)) break;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            md.update(buffer, 0, c);
        }
        return toHexString(md.digest());
    }

    private final static char[] BASE16_CHARS = "0123456789ABCDEF".toCharArray();

    /**
     * Splits on "/" or "\", trims each segment and drops empty and "." segments. ".." removes the
     * previous segment and is dropped when nothing precedes it, so "../x" becomes "x". A null path
     * gives "" and so maps to the root.
     */
    private static String normalizeRelativePath(String itemsPath) {
        if (itemsPath == null) {
            return "";
        }
        List<String> items = new ArrayList<>();
        for (String s : itemsPath.split("[/\\\\]")) {
            s = s.trim();
            if (!s.isEmpty() && !s.equals(".")) {
                if (s.equals("..")) {
                    if (!items.isEmpty()) {
                        //remove last
                        items.remove(items.size() - 1);
                    }
                } else {
                    items.add(s);
                }
            }
        }
        if (items.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(items.get(0));
        for (int i = 1; i < items.size(); i++) {
            sb.append("/").append(items.get(i));
        }
        return sb.toString();
    }

    /**
     * Each byte gives two characters, high nibble first. For example, 0x3F becomes "3F" and 0x0A
     * becomes "0A".
     */
    private static String toHexString(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = BASE16_CHARS[v >>> 4];
            hexChars[j * 2 + 1] = BASE16_CHARS[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * type is "D" for a directory, "F" for a file, "U" for another existing entry, or "" when
     * nothing exists there. size and countHierarchy are left at 0 for the empty type.
     */
    public static class Info {

        public String path;
        public String type;
        public long size;
        public long countHierarchy;
        public String[] children;
    }

    /**
     * countHierarchy turns on the recursive entry count in info. hash is the algorithm name used
     * by hash(Req).
     */
    public static class Req {

        public String[] path;
        public boolean countHierarchy;
        public String hash;
    }
}
