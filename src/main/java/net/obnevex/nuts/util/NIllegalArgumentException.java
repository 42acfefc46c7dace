package net.obnevex.nuts.util;

import net.obnevex.nuts.text.NMsg;

/**
 * An illegal argument, told by a message.
 */
public class NIllegalArgumentException extends IllegalArgumentException {
    public NIllegalArgumentException(NMsg message) {
        super(message.toString());
    }
}
