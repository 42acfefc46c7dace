package net.obnevex.nuts.io;

import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.obnevex.nuts.text.NMsg;

/**
 * A print stream that reads the nuts text markup: {@code ##text##} is text in the first primary
 * style, {@code ###text###} in the second, and so on. On a terminal the text is styled; anywhere
 * else the marks are dropped and the text is printed plain.
 */
public class NPrintStream {
    private static final Pattern MARKUP = Pattern.compile("(#{2,})(.+?)\\1");
    private static final String[] PRIMARY_STYLES = {"1;34", "1;32", "1;36", "1;33", "1;35"};

    private final PrintStream out;
    private final boolean styled;

    public NPrintStream(PrintStream out, boolean styled) {
        this.out = out;
        this.styled = styled;
    }

    public static NPrintStream ofSystem() {
        return new NPrintStream(System.out, System.console() != null);
    }

    public void println(String text) {
        out.println(format(text));
        out.flush();
    }

    public void println(NMsg msg) {
        out.println(msg.toString(styled));
        out.flush();
    }

    private String format(String text) {
        Matcher m = MARKUP.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String style = PRIMARY_STYLES[Math.min(m.group(1).length() - 2, PRIMARY_STYLES.length - 1)];
            String value = styled ? "\u001B[" + style + "m" + m.group(2) + "\u001B[0m" : m.group(2);
            m.appendReplacement(sb, Matcher.quoteReplacement(value));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
