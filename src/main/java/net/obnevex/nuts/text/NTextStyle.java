package net.obnevex.nuts.text;

/**
 * A text style, such as the error style.
 */
public class NTextStyle {
    private final String name;

    private NTextStyle(String name) {
        this.name = name;
    }

    public static NTextStyle error() {
        return new NTextStyle("error");
    }

    public String name() {
        return name;
    }
}
