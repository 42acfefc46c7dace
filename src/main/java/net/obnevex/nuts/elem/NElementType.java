package net.obnevex.nuts.elem;

/**
 * The kinds of TSON elements.
 */
public enum NElementType {
    NULL,
    BOOLEAN,
    INTEGER,
    LONG,
    DOUBLE,
    NAME,
    DOUBLE_QUOTED_STRING,
    PAIR,
    ARRAY,
    OBJECT,
    TUPLE,
    FLAT_EXPR,
    OPERATOR_SYMBOL
}
