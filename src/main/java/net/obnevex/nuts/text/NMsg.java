package net.obnevex.nuts.text;

import java.util.function.Function;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A message, formatted when shown: C style ({@code %s}, {@code %d}...) or with variables
 * ({@code $name} or {@code ${name}}), or a styled text; it may carry a level and a style.
 * Arguments that are messages, or that make one, are shown in their own styles. The first
 * Throwable argument is the message's throwable.
 */
public class NMsg {
    private static final Pattern VAR = Pattern.compile("\\$\\{([^}]+)}|\\$([A-Za-z_][A-Za-z0-9_]*)");

    private final String format;
    private final Object[] args;
    private final Function<String, ?> vars;
    private final Level level;
    private final NTextStyle style;

    private NMsg(String format, Object[] args, Function<String, ?> vars, Level level, NTextStyle style) {
        this.format = format;
        this.args = args;
        this.vars = vars;
        this.level = level;
        this.style = style;
    }

    public static NMsg ofC(String format, Object... args) {
        return new NMsg(format, args, null, null, null);
    }

    public static NMsg ofV(String format, Function<String, ?> vars) {
        return new NMsg(format, new Object[0], vars, null, null);
    }

    public static NMsg ofStyled(String text, NTextStyle style) {
        return new NMsg(text, new Object[0], null, null, style);
    }

    public static NMsg ofStyled(NMsg message, NTextStyle style) {
        return new NMsg("%s", new Object[]{message}, null, message.level, style);
    }

    public NMsg asError() {
        return new NMsg(format, args, vars, Level.SEVERE, style);
    }

    public NMsg asSevere() {
        return asError();
    }

    public Level level() {
        return level;
    }

    public NTextStyle style() {
        return style;
    }

    public Throwable throwable() {
        for (Object a : args) {
            if (a instanceof Throwable) {
                return (Throwable) a;
            }
        }
        return null;
    }

    /**
     * The text of the message, with terminal styles or plain.
     */
    public String toString(boolean styled) {
        String text;
        if (vars != null) {
            Matcher m = VAR.matcher(format);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                Object v = vars.apply(m.group(1) != null ? m.group(1) : m.group(2));
                m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(v)));
            }
            text = m.appendTail(sb).toString();
        } else if (args.length == 0) {
            text = format;
        } else {
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                Object a = args[i] instanceof NMsgFormattable f ? f.toMsg() : args[i];
                values[i] = a instanceof NMsg m ? m.toString(styled) : a;
            }
            text = String.format(format, values);
        }
        return style == null ? text : style.apply(text, styled);
    }

    @Override
    public String toString() {
        return toString(false);
    }
}
