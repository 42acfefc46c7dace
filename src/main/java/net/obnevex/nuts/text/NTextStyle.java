package net.obnevex.nuts.text;

/**
 * The style of a piece of text (primary, path, number, warn, error...), shown on a terminal as an
 * ANSI colour.
 */
public class NTextStyle {
    private final String name;
    private final String code;

    private NTextStyle(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public static NTextStyle primary1() {
        return new NTextStyle("primary1", "1;34");
    }

    public static NTextStyle primary3() {
        return new NTextStyle("primary3", "1;36");
    }

    public static NTextStyle primary4() {
        return new NTextStyle("primary4", "1;33");
    }

    public static NTextStyle path() {
        return new NTextStyle("path", "4;36");
    }

    public static NTextStyle number() {
        return new NTextStyle("number", "35");
    }

    public static NTextStyle warn() {
        return new NTextStyle("warn", "33");
    }

    public static NTextStyle error() {
        return new NTextStyle("error", "1;31");
    }

    public String name() {
        return name;
    }

    /**
     * The text in this style when styled, else the text as it is.
     */
    public String apply(String text, boolean styled) {
        return styled ? "\u001B[" + code + "m" + text + "\u001B[0m" : text;
    }
}
