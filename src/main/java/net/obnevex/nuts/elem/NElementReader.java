/*
 * Parses text into one element by recursive descent, with every method moving the shared cursor
 * pos through s. read() resets both. element() takes annotations, a dot chain and a pair;
 * operand() picks the kind from the first char; container() and list() read bracketed bodies. Any
 * syntax error, or anything but white space left after the element, throws
 * IllegalArgumentException giving the position and the whole text. Because s and pos are fields, a
 * reader parses one text at a time.
 */
package net.obnevex.nuts.elem;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads one element of plain TSON: null, true, false, numbers (a trailing 'L' makes a long),
 * names (dots allowed inside), double quoted strings, {@code key:value} pairs, arrays
 * {@code name(params)[...]}, objects {@code @ANN(...) name(params){...}}, tuples
 * {@code name(...)} and flat expressions joined by '.'; a name may hold '-' after its first char. Children are separated by commas or white
 * space.
 */
public class NElementReader {
    private String s;
    private int pos;

    private NElementReader() {
    }

    public static NElementReader ofTson() {
        return new NElementReader();
    }

    public static NElementReader of() {
        return ofTson();
    }

    public NElement read(String text) {
        s = text;
        pos = 0;
        NElement e = element();
        skipSpaces();
        if (pos < s.length()) {
            throw error("unexpected '" + s.charAt(pos) + "'");
        }
        return e;
    }

    private IllegalArgumentException error(String message) {
        return new IllegalArgumentException(message + " at " + pos + " in: " + s);
    }

    private void skipSpaces() {
        while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) {
            pos++;
        }
    }

    /**
     * Skips white space before testing and consumes the char only on a match, so callers can probe
     * for optional punctuation.
     */
    private boolean next(char c) {
        skipSpaces();
        if (pos < s.length() && s.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private NElement element() {
        List<NElementAnnotation> annotations = new ArrayList<>();
        // Each @name, with optional (params), is collected before the element and handed to
        // operand. Only containers take them; other kinds drop them.
        while (next('@')) {
            String name = name();
            List<NElement> params = next('(') ? list(')') : new ArrayList<>();
            annotations.add(NElementAnnotation.of(name, params.toArray(new NElement[0])));
        }
        NElement e = operand(annotations);
        // The dot is tested right at pos with no space skipping, and names already swallow a dot
        // that is followed by a letter. So a chain forms after a container or before a digit:
        // "f(x).g" gives FLAT_EXPR [f(x), ., g].
        if (pos < s.length() && s.charAt(pos) == '.') {
            List<NElement> all = new ArrayList<>();
            all.add(e);
            while (next('.')) {
                all.add(new DefaultNElement(NElementType.OPERATOR_SYMBOL, null, NOperatorSymbol.DOT, null, null, null, null));
                // Operands after a dot take no annotations and are not read as pairs themselves.
                all.add(operand(null));
            }
            e = new DefaultNElement(NElementType.FLAT_EXPR, null, null, null, all, null, null);
        }
        // The value is a full element, so "a:b:c" nests to the right as a:(b:c).
        if (next(':')) {
            e = new DefaultNElement(NElementType.PAIR, null, null, null, List.of(e, element()), null, null);
        }
        return e;
    }

    private NElement operand(List<NElementAnnotation> annotations) {
        skipSpaces();
        if (pos >= s.length()) {
            throw error("element expected");
        }
        char c = s.charAt(pos);
        NElement e;
        if (c == '"') {
            e = NElement.ofString(string());
        } else if (c == '-' || Character.isDigit(c)) {
            e = number();
        } else if (c == '[' || c == '{' || c == '(') {
            e = container(null, annotations);
        } else if (Character.isLetter(c) || c == '_' || c == '$') {
            String name = name();
            // Keywords match only as whole names, so "nullable" stays a name.
            switch (name) {
                case "null":
                    e = NElement.ofNull();
                    break;
                case "true":
                case "false":
                    e = NElement.ofLiteral(Boolean.valueOf(name));
                    break;
                default:
                    // A name becomes a container name only when '(', '[' or '{' follows it with no
                    // space between.
                    e = pos < s.length() && "([{".indexOf(s.charAt(pos)) >= 0 ? container(name, annotations)
                            : new DefaultNElement(NElementType.NAME, name, null, null, null, null, null);
            }
        } else {
            throw error("unexpected '" + c + "'");
        }
        return e;
    }

    private NElement container(String name, List<NElementAnnotation> annotations) {
        List<NElement> params = null;
        // After params, a '[' or '{' right at pos (no white space allowed) makes them the params
        // of an array or object; anything else ends a tuple. So "f(1)[2]" is one array, but in
        // "f(1) [2]" the tuple ends before the space.
        if (next('(')) {
            params = list(')');
            if (pos >= s.length() || (s.charAt(pos) != '[' && s.charAt(pos) != '{')) {
                return new DefaultNTupleElement(name, params);
            }
        }
        if (next('[')) {
            return new DefaultNElement(NElementType.ARRAY, null, null, params, list(']'), annotations, name);
        }
        if (next('{')) {
            return new DefaultNElement(NElementType.OBJECT, null, null, params, list('}'), annotations, name);
        }
        throw error("container expected");
    }

    private List<NElement> list(char close) {
        List<NElement> all = new ArrayList<>();
        // Commas are optional and one is consumed after each child, so "[1 2]", "[1, 2]" and "[1,
        // 2,]" all give two children, while "[1,,2]" fails on the second comma.
        while (!next(close)) {
            // Checked before element() so that a missing closer reports which char was expected.
            if (pos >= s.length()) {
                throw error("'" + close + "' expected");
            }
            all.add(element());
            next(',');
        }
        return all;
    }

    private String name() {
        skipSpaces();
        int start = pos;
        // '-' counts only after the first char, and '.' only after the first char when a letter
        // follows. So "a-b.c" is one name, and "a.1" stops at a.
        while (pos < s.length() && (Character.isLetterOrDigit(s.charAt(pos)) || "_$".indexOf(s.charAt(pos)) >= 0
                || (s.charAt(pos) == '-' && pos > start)
                || (s.charAt(pos) == '.' && pos + 1 < s.length() && Character.isLetter(s.charAt(pos + 1)) && pos > start))) {
            pos++;
        }
        if (start == pos) {
            throw error("name expected");
        }
        return s.substring(start, pos);
    }

    private NElement number() {
        int start = pos;
        // The first char is the '-' or digit already seen by operand. The scan then takes digits
        // and + - . e E greedily, so "1-2" is one token and fails.
        pos++;
        while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || "+-.eE".indexOf(s.charAt(pos)) >= 0)) {
            pos++;
        }
        String n = s.substring(start, pos);
        try {
            // The 'L' suffix forces a long parse, so "5L" is LONG 5 while "1.5L" fails.
            if (pos < s.length() && s.charAt(pos) == 'L') {
                pos++;
                return NElement.ofLiteral(Long.parseLong(n));
            }
            // Any '.', 'e' or 'E' makes a double: "1e3" gives 1000.0.
            if (n.contains(".") || n.contains("e") || n.contains("E")) {
                return NElement.ofLiteral(Double.parseDouble(n));
            }
            long l = Long.parseLong(n);
            // The (Object) casts keep the conditional from unboxing both arms to long; without
            // them an int-sized value would come back as LONG. Example: "5" gives INTEGER 5, while
            // "3000000000" does not survive the int cast and gives LONG.
            return NElement.ofLiteral(l == (int) l ? (Object) (int) l : (Object) l);
        } catch (NumberFormatException ex) {
            throw error("invalid number " + n);
        }
    }

    private String string() {
        StringBuilder sb = new StringBuilder();
        // Skips the opening quote. After a backslash, n, r and t map to control chars and any
        // other char is kept as is, so \" gives a quote and \\ a backslash.
        pos++;
        while (pos < s.length() && s.charAt(pos) != '"') {
            char c = s.charAt(pos++);
            if (c == '\\' && pos < s.length()) {
                char n = s.charAt(pos++);
                sb.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 't' ? '\t' : n);
            } else {
                sb.append(c);
            }
        }
        // Reaching the end without a closing quote, including after a trailing backslash, is an
        // error.
        if (pos >= s.length()) {
            throw error("unterminated string");
        }
        pos++;
        return sb.toString();
    }
}
