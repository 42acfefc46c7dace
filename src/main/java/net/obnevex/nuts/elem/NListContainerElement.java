package net.obnevex.nuts.elem;

import java.util.List;

/**
 * An element that holds a list of children: an array, an object or a tuple.
 */
public interface NListContainerElement extends NElement {
    List<NElement> children();
}
