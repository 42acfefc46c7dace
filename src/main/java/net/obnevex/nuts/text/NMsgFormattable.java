package net.obnevex.nuts.text;

/**
 * A value that can describe itself as a message.
 */
public interface NMsgFormattable {
    NMsg toMsg();
}
