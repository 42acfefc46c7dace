/*
 * Holds an annotation's name and its params as a fixed-size list built from the varargs. Instances
 * come only from of(), and params() returns that same list.
 */
package net.obnevex.nuts.elem;

import java.util.Arrays;
import java.util.List;

/**
 * An annotation {@code @NAME(params)} written before an element.
 */
public class NElementAnnotation {
    private final String name;
    private final List<NElement> params;

    private NElementAnnotation(String name, List<NElement> params) {
        this.name = name;
        this.params = params;
    }

    public static NElementAnnotation of(String name, NElement... params) {
        return new NElementAnnotation(name, Arrays.asList(params));
    }

    public String name() {
        return name;
    }

    public List<NElement> params() {
        return params;
    }
}
