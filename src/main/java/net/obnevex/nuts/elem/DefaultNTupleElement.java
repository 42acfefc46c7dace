/*
 * A tuple element whose name and parameters are fixed at construction. Its type is always TUPLE.
 * Its children are its parameters. All scalar accessors answer empty, and it matches no operator
 * symbol. toString formats it through the TSON writer, like the other elements.
 */
package net.obnevex.nuts.elem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.obnevex.nuts.util.NOptional;

/**
 * A tuple, named or not.
 */
class DefaultNTupleElement implements NTupleElement {
    private final String name;
    private final List<NElement> params;

    DefaultNTupleElement(String name, List<NElement> params) {
        this.name = name;
        // The parameters are copied and then wrapped as unmodifiable, so neither the caller nor
        // callers of params can change them; a null list throws.
        this.params = Collections.unmodifiableList(new ArrayList<>(params));
    }

    @Override
    public NElementType type() {
        return NElementType.TUPLE;
    }

    @Override
    public List<NElement> params() {
        return params;
    }

    @Override
    public List<NElement> children() {
        // Returns the same list as params, so a tuple's children are exactly its parameters.
        return params;
    }

    @Override
    public NOptional<String> name() {
        return NOptional.of(name);
    }

    @Override
    public boolean isOperatorSymbol(NOperatorSymbol symbol) {
        return false;
    }

    @Override
    public NOptional<Number> asNumberValue() {
        // A tuple never converts to a scalar, so every as...Value accessor gives a named empty,
        // whatever the parameters hold.
        return NOptional.ofNamedEmpty("number");
    }

    @Override
    public NOptional<Boolean> asBooleanValue() {
        return NOptional.ofNamedEmpty("boolean");
    }

    @Override
    public NOptional<String> asStringValue() {
        return NOptional.ofNamedEmpty("string");
    }

    @Override
    public NOptional<Integer> asIntValue() {
        return NOptional.ofNamedEmpty("int");
    }

    @Override
    public String toString() {
        return NElementWriter.ofTson().formatPlain(this);
    }
}
