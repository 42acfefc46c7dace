package net.obnevex.nuts.text;

/**
 * A message: a C-style format ({@code %s}) with its arguments, or a styled text. Arguments that are
 * messages, or that make one, are shown in their own styles.
 */
public class NMsg {
    private final String format;
    private final Object[] args;
    private final NTextStyle style;

    private NMsg(String format, Object[] args, NTextStyle style) {
        this.format = format;
        this.args = args;
        this.style = style;
    }

    public static NMsg ofC(String format, Object... args) {
        return new NMsg(format, args, null);
    }

    public static NMsg ofStyled(String text, NTextStyle style) {
        return new NMsg(text, new Object[0], style);
    }

    /**
     * The text of the message, with terminal styles or plain.
     */
    public String toString(boolean styled) {
        if (style != null) {
            return style.apply(format, styled);
        }
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object a = args[i] instanceof NMsgFormattable f ? f.toMsg() : args[i];
            values[i] = a instanceof NMsg m ? m.toString(styled) : a;
        }
        return String.format(format, values);
    }

    @Override
    public String toString() {
        return toString(false);
    }
}
