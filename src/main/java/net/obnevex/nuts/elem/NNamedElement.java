package net.obnevex.nuts.elem;

import net.obnevex.nuts.util.NOptional;

/**
 * An element that may carry a name, such as {@code name[...]} or {@code name(...)}.
 */
public interface NNamedElement extends NElement {
    NOptional<String> name();
}
