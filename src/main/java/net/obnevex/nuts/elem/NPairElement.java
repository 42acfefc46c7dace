package net.obnevex.nuts.elem;

/**
 * A pair {@code key:value}.
 */
public interface NPairElement extends NElement {
    NElement key();

    NElement value();
}
