/*
 * Writes an element tree as one line of TSON through recursive write(), with writeList() putting
 * ", " between items inside the given brackets. formatter() ignores its style and returns the same
 * writer. For DefaultNElement instances, each annotation is written as @name(params) plus a space
 * before the element.
 */
package net.obnevex.nuts.elem;

import java.util.List;

/**
 * Writes elements as plain TSON on one line; strings are double quoted with backslash escapes and
 * long numbers end with 'L'.
 */
public class NElementWriter {
    private NElementWriter() {
    }

    public static NElementWriter ofTson() {
        return new NElementWriter();
    }

    public NElementWriter formatter(NElementFormatterStyle style) {
        return this;
    }

    public String formatPlain(NElement element) {
        StringBuilder sb = new StringBuilder();
        write(element, sb);
        return sb.toString();
    }

    private void write(NElement e, StringBuilder sb) {
        if (e instanceof DefaultNElement) {
            for (NElementAnnotation a : ((DefaultNElement) e).annotations()) {
                sb.append('@').append(a.name());
                writeList(a.params(), '(', ')', sb);
                sb.append(' ');
            }
        }
        switch (e.type()) {
            case NULL:
                sb.append("null");
                break;
            case BOOLEAN:
            case INTEGER:
            case DOUBLE:
                // Uses the literal's toString(), so a double keeps its point (2.0 prints "2.0")
                // and reads back as DOUBLE.
                sb.append(((DefaultNElement) e).literal());
                break;
            case LONG:
                // The 'L' makes the reader parse a long again even for small values: 5 held as
                // LONG prints "5L".
                sb.append(((DefaultNElement) e).literal()).append('L');
                break;
            case NAME:
                // Names are written bare; only DOUBLE_QUOTED_STRING gets quotes.
                sb.append(e.asStringValue().get());
                break;
            case DOUBLE_QUOTED_STRING:
                sb.append(quote(e.asStringValue().get()));
                break;
            case OPERATOR_SYMBOL:
                sb.append(((NOperatorSymbol) ((DefaultNElement) e).literal()).symbol());
                break;
            case PAIR:
                write(((NPairElement) e).key(), sb);
                sb.append(':');
                write(((NPairElement) e).value(), sb);
                break;
            case FLAT_EXPR:
                // Parts are written back to back with no separators; the operator element supplies
                // the '.'.
                for (NElement c : (NFlatExprElement) e) {
                    write(c, sb);
                }
                break;
            case TUPLE:
                // A tuple always prints its parentheses, even with no params, so "f()" stays a
                // tuple.
                sb.append(((NTupleElement) e).name().orElse(""));
                writeList(((NTupleElement) e).params(), '(', ')', sb);
                break;
            // Arrays and objects: the name or nothing, then params in parentheses only when
            // present, then children in [] for arrays and {} for objects.
            default:
                NParametrizedContainerElement c = (NParametrizedContainerElement) e;
                sb.append(((NArrayElement) c).name().orElse(""));
                if (c.params().isPresent()) {
                    writeList(c.params().get(), '(', ')', sb);
                }
                writeList(c.children(), e.type() == NElementType.ARRAY ? '[' : '{', e.type() == NElementType.ARRAY ? ']' : '}', sb);
        }
    }

    private void writeList(List<NElement> list, char open, char close, StringBuilder sb) {
        sb.append(open);
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            write(list.get(i), sb);
        }
        sb.append(close);
    }

    /**
     * Escapes the quote, backslash, newline, carriage return and tab, which the reader's string()
     * turns back. a"b is written as "a\"b".
     */
    static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.append('"').toString();
    }
}
