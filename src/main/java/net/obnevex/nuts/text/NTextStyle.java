package net.obnevex.nuts.text;

/**
 * The style of a piece of text, shown on a terminal as an ANSI colour.
 */
public class NTextStyle {
    private final String code;

    private NTextStyle(String code) {
        this.code = code;
    }

    public static NTextStyle primary1() {
        return new NTextStyle("1;34");
    }

    public static NTextStyle primary3() {
        return new NTextStyle("1;36");
    }

    public static NTextStyle primary4() {
        return new NTextStyle("1;33");
    }

    public static NTextStyle path() {
        return new NTextStyle("4;36");
    }

    public static NTextStyle number() {
        return new NTextStyle("35");
    }

    public static NTextStyle warn() {
        return new NTextStyle("33");
    }

    public static NTextStyle error() {
        return new NTextStyle("1;31");
    }

    /**
     * The text in this style when styled, else the text as it is.
     */
    public String apply(String text, boolean styled) {
        return styled ? "\u001B[" + code + "m" + text + "\u001B[0m" : text;
    }
}
