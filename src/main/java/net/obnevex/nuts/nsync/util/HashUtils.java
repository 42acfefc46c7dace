/*
 * Turns files, directories, streams and strings into hex digests via MessageDigest and NHex. hash
 * either takes the size shortcut or opens fileStreamExtended and hands that stream to hashStream;
 * a directory hashes as its sorted child names and a missing path as empty input. Checked
 * exceptions are rethrown as RuntimeException or UncheckedIOException.
 */
package net.obnevex.nuts.nsync.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.obnevex.nuts.util.NHex;

public class HashUtils {
    public static String hash(File file, String algo) {
        switch (algo) {
            // FAST reads nothing, so files of equal size give equal results, e.g. a 1024-byte file
            // gives "1024".
            case "FAST": {
                return String.valueOf(file.length());
            }
            default: {
                // try-with-resources closes the stream here, because hashStream leaves it open.
                try (InputStream fis = fileStreamExtended(file)) {
                    return hashStream(fis, algo);
                } catch (IOException ex) {
                    throw new UncheckedIOException(ex);
                }
            }
        }
    }

    public static InputStream fileStreamExtended(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                files = new File[0];
            }
            Arrays.sort(files, File::compareTo);
            // Only direct child names count, comma-joined in name order: children b.txt and a.txt
            // give the bytes of "a.txt,b.txt"; their contents do not.
            String names = Stream.of(files).map(File::getName).sorted().collect(Collectors.joining(","));
            return new ByteArrayInputStream(names.getBytes());
        } else if (file.isFile()) {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                return new ByteArrayInputStream(new byte[0]);
            }
        } else {
            // A path that is neither directory nor file, e.g. a missing one, hashes as zero bytes.
            return new ByteArrayInputStream(new byte[0]);
        }
    }

    public static String hashStream(InputStream input, String algo) {

        MessageDigest md = null;
        try {
            // An unknown algorithm name fails here with RuntimeException, before any input is
            // read.
            md = MessageDigest.getInstance(algo);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        int count;
        byte[] buffer = new byte[4096];
        try {
            while ((count = input.read(buffer)) > 0) {
                md.update(buffer, 0, count);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return NHex.fromBytes(md.digest());
    }

    public static String hashStr(String s, String algo) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance(algo);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }

        // getBytes uses the platform default charset.
        md.update(s.getBytes());

        byte[] digest = md.digest();
        return NHex.fromBytes(digest);
    }
}
