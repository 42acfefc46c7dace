/*
 * Static helpers shared across the JvmOn API: shared date, size, frequency and metric formatters,
 * a {{name}} placeholder pattern, percentage math, boolean coercion, and file resolution and
 * reading. resolveConfigFile delegates to the four-argument resolveFile, which tries extension
 * candidates only when the given path is missing and its name has no dot. The file and URL loaders
 * open a reader and hand it to loadReaderAsString, which drains and closes it, and their
 * IOExceptions are rethrown as UncheckedIOException. createMap builds a variable map from a
 * command, and createMapFunction exposes that map as a lookup function.
 */
package net.obnevex.jvmon.api.util;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.AbstractMap;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Pattern;

import net.obnevex.common.util.BytesSizeFormat;
import net.obnevex.common.util.FrequencyFormat;
import net.obnevex.common.util.MetricFormat;
import net.obnevex.jvmon.api.commands.JvmOnCommand;
import net.obnevex.jvmon.api.commands.dump.JvmOnCommandContext;
import net.obnevex.jvmon.api.event.JvmOnParam;
import net.obnevex.nuts.util.NBlankable;
import net.obnevex.nuts.util.NStringLiteralFormat;

/**
 * JvmOn root util, defines constants and helper methods
 */
public class JvmOnUtils {

    /**
     * Matches a double-braced placeholder and captures its inner text as group "name": for
     * "{{appId}}" the group is "appId", and the name may not contain '}'.
     */
    public static final Pattern BRACES2_PLACE_HOLDER_PATTERN = Pattern.compile("[{][{](?<name>([^}]+))[}][}]");
    public static final String HEADER_PREFIX = "@HEADER(";
    public static final String FOOTER_PREFIX = "@FOOTER(";
    /**
     * Errors use the footer marker, so ERROR_PREFIX and FOOTER_PREFIX are the same string.
     */
    public static final String ERROR_PREFIX = FOOTER_PREFIX;

    /**
     * These SimpleDateFormat instances are shared and use the JVM default time zone; the
     * synchronized format methods below serialize access because SimpleDateFormat keeps mutable
     * state while formatting.
     */
    public static final SimpleDateFormat TIMESTAMP_FORMAT = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss.SSS");
    /**
     * The pattern uses only digits and dashes, with no colons or spaces; createUUID uses it to
     * prefix ids.
     */
    public static final SimpleDateFormat TIMESTAMP_FORMAT_SAFE = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS");
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss.SSS");
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd-HH");
    public static final BytesSizeFormat BYTES_SIZE_FORMATTER = BytesSizeFormat.INSTANCE;
    public static final FrequencyFormat FREQUENCY_FORMATTER = FrequencyFormat.INSTANCE;
    /**
     * Memory sizes and byte sizes are formatted by the same BytesSizeFormat instance.
     */
    public static final BytesSizeFormat MEMORY_SIZE_FORMATTER = BytesSizeFormat.INSTANCE;
    public static final MetricFormat METRIC_FORMATTER = new MetricFormat();
    /**
     * Appended to extensionless names, so a config path "app" can resolve to "app.jvmonconf.tson".
     */
    public static final String DEFAULT_EXTENSION = "jvmonconf.tson";

    /**
     * Null counts as not positive.
     */
    public static boolean isPositive(Integer value) {
        return value != null && value > 0;
    }

    public static <K, V> Map.Entry<K, V> entry(K k, V v) {
        return new AbstractMap.SimpleEntry<>(k, v);
    }

    /**
     * Null gives the bare text null, and any other value is wrapped in single quotes as is, so the
     * two results stay distinguishable.
     */
    public static String charLit1(String value) {
        if (value == null) {
            return "null";
        }
        return "'" + value + "'";
    }

    /**
     * The map is built once here, so later changes to the command's vars are not seen; unknown
     * names yield null.
     */
    public static Function<String, Object> createMapFunction(JvmOnCommand cmd) {
        Map<String, Object> m = createMap(cmd);
        return m::get;
    }

    /**
     * Vars are copied first and appId and serverId are written last, so they replace any vars of
     * those names; a non-String var key fails with ClassCastException.
     */
    public static Map<String, Object> createMap(JvmOnCommand cmd) {
        HashMap<String, Object> vm = new HashMap<>();
        if (cmd.getVars() != null) {
            for (Map.Entry<Object, Object> e : cmd.getVars().entrySet()) {
                vm.put((String) e.getKey(), e.getValue());
            }
        }
        vm.put("appId", cmd.getAppId());
        vm.put("serverId", cmd.getServerId());
        return vm;
    }

    /**
     * Snapshots the heap the JVM currently holds (totalMemory), not the maximum it may grow to;
     * used is total minus free.
     */
    public static MemInfo getMemoryInfo() {
        Runtime runtime = Runtime.getRuntime();
        MemInfo i = new MemInfo();
        i.total = runtime.totalMemory();
        i.free = runtime.freeMemory();
        i.used = i.total - i.free;
        return i;
    }

    /**
     * Emits one tab per path element beyond the first: a three-element path gives two tabs, and a
     * path of zero or one element gives an empty string.
     */
    public static String createTreePrefix(JvmOnParam obj) {
        int length = obj.length();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 1; i < length; i++) {
            sb.append('\t');
        }
        return sb.toString();
    }

    /**
     * Joins the elements with dots, each rendered with String.valueOf and formatted by
     * NStringLiteralFormat.JAVA_NAME; an empty path gives an empty string.
     */
    public static String createPlainPrefix(JvmOnParam obj) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < obj.length(); i++) {
            if (i > 0) {
                sb.append('.');
            }
            sb.append(
                    NStringLiteralFormat.JAVA_NAME.format(String.valueOf(obj.get(i)))
            );
        }
        return sb.toString();
    }

    public static boolean isPrimitiveObject(Object value) {
        return value instanceof Number || value instanceof Boolean || value instanceof Character;
    }

    /**
     * Both longs become BigDecimal with scale 0, and divide keeps the dividend's scale, so the
     * fraction is truncated: 1 of 3 gives 33.0, not 33.33. A zero value or zero total
     * short-circuits to 0.
     */
    public static double percentDouble100(long value, long total) {
        return (value == 0 || total == 0) ? 0 : (((BigDecimal.valueOf(value)).multiply(BigDecimal.valueOf(100))).divide(BigDecimal.valueOf(total), RoundingMode.DOWN)).doubleValue();
    }

    /**
     * Integer division truncates, so 1 of 3 gives 33; a zero total returns 0 instead of throwing
     * ArithmeticException.
     */
    public static int percent(long value, long total) {
        return total == 0 ? 0 : (int) ((value * 100) / total);
    }

    /**
     * A zero total returns 0 instead of casting Infinity or NaN; the int cast truncates toward
     * zero, so 2.5 of 3 gives 83.
     */
    public static int percent(double value, double total) {
        return total == 0 ? 0 : (int) (value * 100 / total);
    }

    /**
     * Two nulls are equal; otherwise a's equals decides, and a null a with a non-null b is
     * unequal.
     */
    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Uses DEFAULT_EXTENSION both as the only accepted extension and as the fallback, so "app"
     * becomes "app.jvmonconf.tson" only when that file exists.
     */
    public static File resolveConfigFile(File parent, String path) {
        return resolveFile(parent, path, new String[]{DEFAULT_EXTENSION}, DEFAULT_EXTENSION);
    }

    /**
     * An absolute path is returned as given unless it is missing and its name has no dot; in that
     * case the extension is appended and the result canonicalized without checking that it exists.
     * Relative paths resolve against parent and are always canonicalized. Example: parent /srv,
     * path "conf", extension "tson", with /srv/conf missing, gives /srv/conf.tson. A null
     * extension disables appending.
     */
    public static File resolveFile(File parent, String path, String defaultExtension) {
        try {
            if (new File(path).isAbsolute()) {
                File file = new File(path);
                if (defaultExtension != null && !file.exists()) {
                    // Any dot in the name counts as an extension, so "my.app" is never extended.
                    if (!file.getName().contains(".")) {
                        return new File(path + "." + defaultExtension).getCanonicalFile();
                    }
                }
                return file;
            }
            File file = new File(parent, path);
            if (defaultExtension != null && !file.exists()) {
                if (!file.getName().contains(".")) {
                    return (new File(parent, path + "." + defaultExtension)).getCanonicalFile();
                }
            }
            return file.getCanonicalFile();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /**
     * Only a missing file whose name has no dot is extended. Each accepted extension is tried in
     * order, and the first candidate that exists wins, canonicalized. After that the default
     * extension is used only if that file exists. If nothing exists, the original file is
     * returned, not canonicalized.
     */
    public static File resolveFile(File parent, String path, String[] acceptedExtensions, String defaultExtension) {
        try {
            File file;
            if (new File(path).isAbsolute()) {
                file = new File(path);
            } else {
                file = new File(parent, path);
            }
            if (!file.exists()) {
                if (!file.getName().contains(".")) {
                    if (acceptedExtensions != null) {
                        for (String acceptedExtension : acceptedExtensions) {
                            // Blank entries and a null array are skipped, so an empty list goes
                            // straight to the default extension.
                            if (!NBlankable.isBlank(acceptedExtension)) {
                                if (acceptedExtension.startsWith(".")) {
                                    acceptedExtension = acceptedExtension.substring(1);
                                }
                                File file2 = (new File(file.getPath() + "." + acceptedExtension)).getCanonicalFile();
                                if (file2.exists()) {
                                    return file2;
                                }
                            }
                        }
                    }
                    if (NBlankable.isBlank(defaultExtension)) {
                        return file;
                    }
                    // Stripping a leading dot lets ".tson" and "tson" both yield "name.tson".
                    if (defaultExtension.startsWith(".")) {
                        defaultExtension = defaultExtension.substring(1);
                    }
                    File file2 = (new File(file.getPath() + "." + defaultExtension)).getCanonicalFile();
                    if (!file2.exists()) {
                        return file;
                    }
                    return file2;
                }
            }
            return file;
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /**
     * Returns true when the parent directory already exists or mkdirs creates it, and false for
     * null, for a bare name with no parent such as "out.txt", or when creation fails.
     */
    public static boolean mkdirsParent(File outputValidPath) {
        if (outputValidPath != null) {
            if (outputValidPath.getParentFile() != null) {
                if (outputValidPath.getParentFile().exists()) {
                    return true;
                }
                return outputValidPath.getParentFile().mkdirs();
            }
        }
        return false;
    }

    /**
     * Returns null for a blank name, or when the resolved path is not a regular file, such as a
     * directory or a missing file.
     */
    public static String loadFileAsString(JvmOnCommandContext context, String fileName, String defaultExtension) {
        if (!NBlankable.isBlank(fileName)) {
            File ft = context.resolveFile(fileName, defaultExtension, true);
            if (ft.isFile()) {
                return loadFileAsString(ft);
            }
        }
        return null;
    }

    public static String loadURLAsString(URL file) {
        try {
            // The stream is decoded as UTF-8.
            try (Reader r = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
                return loadReaderAsString(r);
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /**
     * Reads 1024-char chunks until read returns no characters, and closes the reader in finally,
     * so the reader is consumed and closed even when reading fails.
     */
    public static String loadReaderAsString(Reader r) {
        StringBuilder sb = new StringBuilder();
        try {
            try {
                char[] cbuf = new char[1024];
                int count;
                while ((count = r.read(cbuf)) > 0) {
                    sb.append(cbuf, 0, count);
                }
            } finally {
                if (r != null) {
                    r.close();
                }
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        return sb.toString();
    }

    public static String loadFileAsString(File file) {
        try {
            // FileReader decodes with the platform default charset, unlike loadURLAsString, which
            // uses UTF-8.
            try (Reader r = new FileReader(file)) {
                return loadReaderAsString(r);
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /**
     * All four format methods synchronize on the class, so only one of them formats at a time; the
     * Instant is converted to Date because SimpleDateFormat formats Date values.
     */
    public static synchronized String formatTime(Instant o) {
        return TIME_FORMAT.format(Date.from(o));
    }

    public static synchronized String formatDate(Instant o) {
        return DATE_FORMAT.format(Date.from(o));
    }

    public static synchronized String formatTimeStampSafe(Instant o) {
        return TIMESTAMP_FORMAT_SAFE.format(Date.from(o));
    }

    public static synchronized String formatTimeStamp(Instant o) {
        return TIMESTAMP_FORMAT.format(Date.from(o));
    }

    /**
     * Accepts a Boolean, or a String that is "true" or "false" once trimmed and lowercased; " TRUE
     * " qualifies, while "yes" and null do not.
     */
    public static boolean isBooleanConvertable(Object o) {
        if (o instanceof Boolean) {
            return true;
        }
        if (o instanceof String) {
            String s = ((String) o).trim();
            switch (s.toLowerCase()) {
                case "true":
                case "false": {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Anything other than a Boolean or a true/false string returns false, so pair this with
     * isBooleanConvertable to tell "false" apart from unconvertible input.
     */
    public static boolean convertToBoolean(Object o) {
        if (o instanceof Boolean) {
            return (boolean) o;
        }
        if (o instanceof String) {
            String s = ((String) o).trim();
            switch (s.toLowerCase()) {
                case "true": {
                    return true;
                }
                case "false": {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Only a Boolean true gives true; strings such as "true" are ignored, unlike in
     * convertToBoolean.
     */
    public static boolean asBoolean(Object o) {
        if (o instanceof Boolean) {
            return (boolean) o;
        }
        return false;
    }

    /**
     * Prefixes a random UUID with the safe timestamp of now, so each id starts with its creation
     * time in digits and dashes.
     */
    public static String createUUID(Instant now) {
        return JvmOnUtils.formatTimeStampSafe(now) + "-" + UUID.randomUUID().toString();
    }

}
