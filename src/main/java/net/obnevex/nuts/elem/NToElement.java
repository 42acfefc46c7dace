package net.obnevex.nuts.elem;

/**
 * A value that has a TSON element form.
 */
public interface NToElement {
    NElement toElement();
}
