package net.obnevex.nuts.elem;

/**
 * Operands and operator symbols in the order they were written, such as {@code a.b(x:1).c}.
 */
public interface NFlatExprElement extends NElement, Iterable<NElement> {
}
