package net.obnevex.nuts.elem;

/**
 * How a TSON writer lays out an element; SIMPLE writes it on one line.
 */
public enum NElementFormatterStyle {
    SIMPLE
}
