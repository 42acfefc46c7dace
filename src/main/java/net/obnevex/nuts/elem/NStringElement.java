package net.obnevex.nuts.elem;

/**
 * A name or a double quoted string.
 */
public interface NStringElement extends NElement {
    String stringValue();
}
