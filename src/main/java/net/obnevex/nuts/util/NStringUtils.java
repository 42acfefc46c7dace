/*
 * Null-tolerant string helpers for stripping, splitting at separator characters, string literals,
 * stack trace lines and finding the first non-blank value.
 */
package net.obnevex.nuts.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import net.obnevex.nuts.elem.NElement;
import net.obnevex.nuts.elem.NElementType;

/**
 * String helpers.
 */
public class NStringUtils {
    private NStringUtils() {
    }

    public static String strip(String value) {
        return value == null ? null : value.strip();
    }

    /**
     * Whitespace-only input becomes null, as does null itself.
     */
    public static String stripToNull(String value) {
        String s = strip(value);
        return s == null || s.isEmpty() ? null : s;
    }

    /**
     * Splits at any of the separator chars.
     */
    public static List<String> split(String value, String separators, boolean trim, boolean ignoreEmpty) {
        List<String> all = new ArrayList<>();
        if (value == null) {
            return all;
        }
        // Delimiters come back as tokens, so the empty piece between two adjacent separators can
        // be seen.
        StringTokenizer st = new StringTokenizer(value, separators, true);
        String curr = "";
        while (st.hasMoreTokens()) {
            String t = st.nextToken();
            // split("a, b,,c", ",", true, true) gives [a, b, c]; with ignoreEmpty false it gives
            // [a, b, , c], the empty piece coming from the two adjacent commas.
            if (t.length() == 1 && separators.contains(t)) {
                add(all, curr, trim, ignoreEmpty);
                curr = "";
            } else {
                curr = t;
            }
        }
        // Adds the last piece, so a trailing separator gives a final empty string unless empties
        // are ignored.
        add(all, curr, trim, ignoreEmpty);
        return all;
    }

    private static void add(List<String> all, String s, boolean trim, boolean ignoreEmpty) {
        s = trim ? s.trim() : s;
        if (!ignoreEmpty || !s.isEmpty()) {
            all.add(s);
        }
    }

    public static String formatStringLiteral(String value, NElementType type) {
        return NElement.ofString(value).toString();
    }

    public static String[] stacktraceArray(Throwable throwable) {
        StringWriter sw = new StringWriter();
        throwable.printStackTrace(new PrintWriter(sw));
        // Splits on any line break sequence, giving one array entry per printed line.
        return sw.toString().split("\\R");
    }

    /**
     * The first value that is not blank, or null.
     */
    public static String firstNonBlank(String... values) {
        for (String value : values) {
            if (!NBlankable.isBlank(value)) {
                return value;
            }
        }
        return null;
    }
}
