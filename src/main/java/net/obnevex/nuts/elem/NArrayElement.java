package net.obnevex.nuts.elem;

/**
 * An array: {@code [a, b]}, {@code name[a, b]} or {@code name(params)[a, b]}.
 */
public interface NArrayElement extends NParametrizedContainerElement, NNamedElement {
}
