package net.obnevex.nuts.boot.internal.util;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Pattern;

/**
 * Helpers of the boot: text checks, paths and the Java command.
 */
public final class NBootUtils {
    private static final String DEFAULT_WORKSPACE_NAME = "default-workspace";
    private static final Pattern WORKSPACE_NAME = Pattern.compile("[a-zA-Z0-9_-][a-zA-Z0-9._-]*");

    private NBootUtils() {
    }

    /**
     * The local file of a {@code file:} URL.
     */
    public static File toFile(URL url) {
        try {
            return Paths.get(url.toURI()).toFile();
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("not a file URL: " + url, e);
        }
    }

    public static boolean isBlank(String value) {
        return value == null || value.isBlank();
    }

    public static <T> T firstNonNull(T[] values) {
        for (T value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    public static String firstNonBlank(String... values) {
        for (String value : values) {
            if (!isBlank(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * An executable file: a path as given, or a bare name found on the PATH.
     */
    public static boolean isActualJavaCommand(String command) {
        Path path = Paths.get(command);
        if (path.getParent() != null) {
            return Files.isRegularFile(path) && Files.isExecutable(path);
        }
        for (String dir : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
            Path found = Paths.get(dir.isEmpty() ? "." : dir).resolve(command);
            if (Files.isRegularFile(found) && Files.isExecutable(found)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Options of the Java command: each word starts with a dash.
     */
    public static boolean isActualJavaOptions(String options) {
        for (String option : options.trim().split("\\s+")) {
            if (!option.startsWith("-")) {
                return false;
            }
        }
        return true;
    }

    /**
     * A workspace name, not a path: blank (the default workspace) or one word of letters, digits,
     * dots, dashes and underscores that does not start with a dot.
     */
    public static boolean isValidWorkspaceName(String selector) {
        return isBlank(selector) || WORKSPACE_NAME.matcher(selector.trim()).matches();
    }

    public static String resolveValidWorkspaceName(String selector) {
        return isBlank(selector) ? DEFAULT_WORKSPACE_NAME : selector.trim();
    }

    public static String getAbsolutePath(String path) {
        return Paths.get(path).toAbsolutePath().normalize().toString();
    }

    public static boolean isWindows() {
        return System.getProperty("os.name", "").startsWith("Windows");
    }
}
