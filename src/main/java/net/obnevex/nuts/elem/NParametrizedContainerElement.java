package net.obnevex.nuts.elem;

import java.util.List;

import net.obnevex.nuts.util.NOptional;

/**
 * A container (array or object) that may have parameters before its body: {@code name(params)[children]}.
 */
public interface NParametrizedContainerElement extends NListContainerElement {
    NOptional<List<NElement>> params();

    NOptional<NNamedElement> asNamed();
}
