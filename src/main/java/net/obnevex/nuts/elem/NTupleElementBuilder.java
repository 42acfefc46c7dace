/*
 * Collects an optional name and params in order, then build() makes a tuple from them. Params are
 * added as given, with no null conversion.
 */
package net.obnevex.nuts.elem;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a tuple, with an optional name.
 */
public class NTupleElementBuilder {
    private String name;
    private final List<NElement> params = new ArrayList<>();

    public NTupleElementBuilder name(String name) {
        this.name = name;
        return this;
    }

    public NTupleElementBuilder add(NElement param) {
        params.add(param);
        return this;
    }

    public NTupleElement build() {
        return new DefaultNTupleElement(name, params);
    }
}
