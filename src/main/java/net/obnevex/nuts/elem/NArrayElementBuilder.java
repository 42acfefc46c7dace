/*
 * Gathers an optional name, params and children, then build() turns them into one ARRAY element.
 * Params stay null until the first addParam, so an array built without any carries no params list.
 * add(Integer) stores a number literal, add(String) stores a quoted string, and a null passed to
 * either becomes the null element.
 */
package net.obnevex.nuts.elem;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an array, with an optional name and params.
 */
public class NArrayElementBuilder {
    private String name;
    private List<NElement> params;
    private final List<NElement> children = new ArrayList<>();

    public NArrayElementBuilder name(String name) {
        this.name = name;
        return this;
    }

    public NArrayElementBuilder addParam(NElement param) {
        if (params == null) {
            params = new ArrayList<>();
        }
        params.add(param);
        return this;
    }

    public NArrayElementBuilder add(Integer value) {
        children.add(NElement.ofLiteral(value));
        return this;
    }

    public NArrayElementBuilder add(String value) {
        children.add(NElement.ofString(value));
        return this;
    }

    public NArrayElement build() {
        return new DefaultNElement(NElementType.ARRAY, null, null, params == null ? null : new ArrayList<>(params), children, null, name);
    }
}
