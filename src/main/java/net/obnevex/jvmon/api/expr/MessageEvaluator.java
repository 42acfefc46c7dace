/*
 * Parses each expression with a small recursive parser that evaluates as it reads, so function
 * calls such as get(...) fetch values from the tracker during parsing and record each read. Text
 * that does not parse raises IllegalArgumentException, which evalOrText and processMessage turn
 * back into the raw text. Variables live in the map handed in, and callers may add to it between
 * evaluations through vars().
 */
package net.obnevex.jvmon.api.expr;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import net.obnevex.jvmon.api.event.JvmOnParam;
import net.obnevex.jvmon.api.util.JvmOnUtils;
import net.obnevex.jvmon.api.util.ValuesTracker;

/**
 * Evaluates the expressions of conditions and the {{...}} placeholders of messages against
 * variables and the values of a visit. An expression is an operand, or two operands compared
 * with {@code < <= > >= == !=}. An operand is a number, a 'quoted' or "quoted" string, a
 * variable, or a function call: get(path), percent(base, valueName, maxName), string(x),
 * findNamePathsAndVars(pattern), formatBytes(x), formatDuration(millis), formatFrequency(x),
 * formatDistance(x). A name that is no variable stands for its own text.
 */
public class MessageEvaluator {
    private final Map<String, Object> vars;
    private final ValuesTracker tracker;
    /**
     * Keyed by path, so reading one path twice keeps only the last value; it grows across every
     * eval on this instance.
     */
    private final Map<JvmOnParam, Object> readValues = new LinkedHashMap<>();

    public MessageEvaluator(Map<String, Object> vars, ValuesTracker tracker) {
        this.vars = vars;
        this.tracker = tracker;
    }

    public Map<String, Object> vars() {
        return vars;
    }

    /**
     * The visit's values that get(...) has read so far.
     */
    public Map<JvmOnParam, Object> readValues() {
        return readValues;
    }

    /**
     * Replaces each {{expression}} with its value; null stays null.
     */
    public String processMessage(String message) {
        if (message == null) {
            return null;
        }
        Matcher m = JvmOnUtils.BRACES2_PLACE_HOLDER_PATTERN.matcher(message);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // The value is quoted as replacement text, so a "$" or "\" in it is copied literally;
            // with h set to 85.0, "heap {{h}}%" gives "heap 85%".
            m.appendReplacement(sb, Matcher.quoteReplacement(format(evalOrText(m.group("name")))));
        }
        return m.appendTail(sb).toString();
    }

    /**
     * The value of the expression, or the text itself when it is no expression.
     */
    public Object evalOrText(String expression) {
        // NumberFormatException extends IllegalArgumentException, so a malformed number such as
        // "1.2.3" also falls back to the text.
        try {
            return eval(expression);
        } catch (IllegalArgumentException ex) {
            return expression;
        }
    }

    /**
     * Parses one operand or comparison; any non-blank text left after it, as in "a < b < c",
     * throws.
     */
    public Object eval(String expression) {
        Parser p = new Parser(expression);
        Object v = p.comparison();
        p.skip();
        if (p.pos < p.s.length()) {
            throw new IllegalArgumentException("unexpected text in " + expression);
        }
        return v;
    }

    private static String format(Object value) {
        // Whole doubles print without ".0", so 85.0 gives "85" while 85.5 stays "85.5".
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    private Object get(Object path) {
        // A JvmOnParam, as percent passes, is used as is; anything else is parsed from its text.
        // Without a tracker every read is null, and null reads are recorded too.
        JvmOnParam p = path instanceof JvmOnParam ? (JvmOnParam) path : JvmOnParam.parse(String.valueOf(path));
        Object v = tracker == null ? null : tracker.getAllValue(p);
        readValues.put(p, v);
        return v;
    }

    private Object call(String name, List<Object> a) {
        switch (name) {
            case "get":
                return get(a.get(0));
            // The base path is resolved with the value and max names; unquoted names such as used
            // and max evaluate to their own text. Anything but two numbers gives null.
            case "percent": {
                JvmOnParam base = JvmOnParam.parse(String.valueOf(a.get(0)));
                Object value = get(base.resolve(String.valueOf(a.get(1))));
                Object max = get(base.resolve(String.valueOf(a.get(2))));
                return value instanceof Number && max instanceof Number
                        ? JvmOnUtils.percent(((Number) value).doubleValue(), ((Number) max).doubleValue()) : null;
            }
            case "string":
                return a.get(0) == null ? null : a.get(0).toString();
            // Returns every tracked key matching the pattern as a list, so it can serve as a
            // repeatExpr.
            case "findNamePathsAndVars": {
                JvmOnParam pattern = JvmOnParam.parse(String.valueOf(a.get(0)));
                List<JvmOnParam> all = new ArrayList<>();
                for (JvmOnParam k : tracker.allKeySet()) {
                    if (k.matches(pattern)) {
                        all.add(k);
                    }
                }
                return all;
            }
            case "formatBytes":
                return a.get(0) instanceof Number ? JvmOnUtils.BYTES_SIZE_FORMATTER.format(((Number) a.get(0)).longValue()) : a.get(0);
            case "formatDuration":
                // The ISO form loses its "PT" prefix and is lowercased: 90000 ms gives "PT1M30S",
                // then "1m30s".
                return a.get(0) instanceof Number ? Duration.ofMillis(((Number) a.get(0)).longValue()).toString().substring(2).toLowerCase() : a.get(0);
            case "formatFrequency":
                return a.get(0) instanceof Number ? JvmOnUtils.FREQUENCY_FORMATTER.format(((Number) a.get(0)).doubleValue()) : a.get(0);
            case "formatDistance":
                // 1500 gives "1.5 km".
                return a.get(0) instanceof Number ? JvmOnUtils.METRIC_FORMATTER.format(((Number) a.get(0)).doubleValue()) + "m" : a.get(0);
            default:
                throw new IllegalArgumentException("unknown function " + name);
        }
    }

    private static boolean compare(Object a, String op, Object b) {
        if (op.equals("==") || op.equals("!=")) {
            // Two numbers compare by double value, so 2 == 2.0 holds; other pairs use
            // JvmOnUtils.equals.
            boolean eq = a instanceof Number && b instanceof Number
                    ? ((Number) a).doubleValue() == ((Number) b).doubleValue() : JvmOnUtils.equals(a, b);
            return op.equals("==") == eq;
        }
        // An ordering test with a null side is always false.
        if (a == null || b == null) {
            return false;
        }
        // Mixed types compare as text, so 10 < "9" holds because "10" sorts before "9".
        int c = a instanceof Number && b instanceof Number
                ? Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue()) : a.toString().compareTo(b.toString());
        switch (op) {
            case "<":
                return c < 0;
            case "<=":
                return c <= 0;
            case ">":
                return c > 0;
            default:
                return c >= 0;
        }
    }

    private class Parser {
        private final String s;
        private int pos;

        Parser(String s) {
            this.s = s;
        }

        void skip() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) {
                pos++;
            }
        }

        Object comparison() {
            Object a = operand();
            skip();
            // Two-character operators are tried first, so "<=" is not read as "<" followed by "=".
            for (String op : new String[]{"<=", ">=", "==", "!=", "<", ">"}) {
                if (s.startsWith(op, pos)) {
                    pos += op.length();
                    return compare(a, op, operand());
                }
            }
            return a;
        }

        Object operand() {
            skip();
            if (pos >= s.length()) {
                throw new IllegalArgumentException("operand expected in " + s);
            }
            char c = s.charAt(pos);
            if (c == '\'' || c == '"') {
                StringBuilder sb = new StringBuilder();
                pos++;
                while (pos < s.length() && s.charAt(pos) != c) {
                    char x = s.charAt(pos++);
                    // A backslash makes the next character literal, including the quote.
                    sb.append(x == '\\' && pos < s.length() ? s.charAt(pos++) : x);
                }
                // Consumes the closing quote; reaching the end without one throws.
                if (pos++ >= s.length()) {
                    throw new IllegalArgumentException("unterminated string in " + s);
                }
                return sb.toString();
            }
            int start = pos;
            // A lone "-" reaches Long.parseLong and throws NumberFormatException, which evalOrText
            // treats as plain text.
            if (c == '-' || Character.isDigit(c)) {
                pos++;
                while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) {
                    pos++;
                }
                String n = s.substring(start, pos);
                return n.contains(".") ? (Object) Double.parseDouble(n) : (Object) Long.parseLong(n);
            }
            // Names are letters, digits and underscores only, so an unquoted dotted path stops at
            // the first dot and the leftover text makes eval throw.
            while (pos < s.length() && (Character.isLetterOrDigit(s.charAt(pos)) || s.charAt(pos) == '_')) {
                pos++;
            }
            String name = s.substring(start, pos);
            if (name.isEmpty()) {
                throw new IllegalArgumentException("unexpected '" + c + "' in " + s);
            }
            skip();
            if (pos < s.length() && s.charAt(pos) == '(') {
                pos++;
                List<Object> args = new ArrayList<>();
                skip();
                // Commas between arguments are skipped when present but not required.
                while (pos < s.length() && s.charAt(pos) != ')') {
                    args.add(comparison());
                    skip();
                    if (pos < s.length() && s.charAt(pos) == ',') {
                        pos++;
                    }
                }
                if (pos++ >= s.length()) {
                    throw new IllegalArgumentException("')' expected in " + s);
                }
                return call(name, args);
            }
            switch (name) {
                case "true":
                case "false":
                    return Boolean.valueOf(name);
                case "null":
                    return null;
                default:
                    // A name that is no variable evaluates to its own text.
                    return vars.containsKey(name) ? vars.get(name) : name;
            }
        }
    }
}
