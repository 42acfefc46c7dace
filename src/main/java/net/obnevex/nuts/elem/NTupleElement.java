package net.obnevex.nuts.elem;

import java.util.List;

/**
 * A tuple: {@code (a, b)} or {@code name(a, b)}; its params are its children.
 */
public interface NTupleElement extends NListContainerElement, NNamedElement {
    List<NElement> params();
}
