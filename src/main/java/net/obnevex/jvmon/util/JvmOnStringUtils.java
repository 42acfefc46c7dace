package net.obnevex.jvmon.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Escapes for the text of names and strings in name paths.
 */
public class JvmOnStringUtils {

    /**
     * Drops surrounding double quotes, if any, and reads backslash escapes: {@code "a\"b"} gives
     * {@code a"b}.
     */
    public static String unescapeString(String value) {
        if (value == null) {
            return null;
        }
        if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length() - 1);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length()) {
                char n = value.charAt(++i);
                sb.append(n == 'n' ? '\n' : n == 't' ? '\t' : n == 'r' ? '\r' : n);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Escapes backslashes, double quotes and line breaks, without adding quotes.
     */
    public static String escapeStringContent(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");
    }

    /**
     * The items of both arrays in order; with distinct, each value once. Null arrays count as
     * empty.
     */
    public static String[] appendStringArray(String[] first, String[] second, boolean distinct) {
        List<String> all = new ArrayList<>();
        all.addAll(Arrays.asList(first == null ? new String[0] : first));
        all.addAll(Arrays.asList(second == null ? new String[0] : second));
        return (distinct ? new ArrayList<>(new LinkedHashSet<>(all)) : all).toArray(new String[0]);
    }
}
