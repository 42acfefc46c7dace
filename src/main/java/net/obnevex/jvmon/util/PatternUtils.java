package net.obnevex.jvmon.util;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the named groups of a regular expression.
 */
public class PatternUtils {
    private static final Pattern NAMED_GROUP = Pattern.compile("\\(\\?<([a-zA-Z][a-zA-Z0-9]*)>");

    /**
     * The names of the groups {@code (?<name>...)} in order; empty for null or for a text with
     * none.
     */
    public static Set<String> resolvePatternVars(String pattern) {
        Set<String> all = new LinkedHashSet<>();
        if (pattern != null) {
            Matcher m = NAMED_GROUP.matcher(pattern);
            while (m.find()) {
                all.add(m.group(1));
            }
        }
        return all;
    }
}
