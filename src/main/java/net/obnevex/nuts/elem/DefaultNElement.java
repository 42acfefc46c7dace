/*
 * One class serves arrays, pairs, strings and flat expressions, and type tells them apart. Fields
 * a kind does not use stay null or empty. Scalar accessors read value for numbers and booleans,
 * and text for strings. Pairs keep key and value as the first two children. toString formats
 * through the TSON writer.
 */
package net.obnevex.nuts.elem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.obnevex.nuts.util.NOptional;

/**
 * The element kinds other than tuples, told apart by their type.
 */
class DefaultNElement implements NArrayElement, NPairElement, NStringElement, NFlatExprElement {
    /**
     * Every field is null, so children and annotations become empty lists, and params reports
     * empty.
     */
    static final NElement NULL = new DefaultNElement(NElementType.NULL, null, null, null, null, null, null);

    private final NElementType type;
    private final String text;
    private final Object value;
    private final List<NElement> params;
    private final List<NElement> children;
    private final List<NElementAnnotation> annotations;
    private final String name;

    DefaultNElement(NElementType type, String text, Object value, List<NElement> params, List<NElement> children,
                    List<NElementAnnotation> annotations, String name) {
        this.type = type;
        this.text = text;
        this.value = value;
        this.params = params;
        // Children are copied and wrapped, so later changes to the caller's list do not reach the
        // element; annotations and params are kept as given.
        this.children = children == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(children));
        this.annotations = annotations == null ? Collections.emptyList() : annotations;
        this.name = name;
    }

    /**
     * A name starts with a letter, "_" or "$", and continues with letters, digits, "_", "$" or
     * "-". The words true, false and null are rejected. For example, "a-b" passes, while "1a",
     * "-x", "" and "null" fail.
     */
    static boolean isName(String s) {
        if (s.isEmpty() || !(Character.isLetter(s.charAt(0)) || s.charAt(0) == '_' || s.charAt(0) == '$')) {
            return false;
        }
        for (char c : s.toCharArray()) {
            if (!(Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '-')) {
                return false;
            }
        }
        return !s.equals("true") && !s.equals("false") && !s.equals("null");
    }

    @Override
    public NElementType type() {
        return type;
    }

    List<NElementAnnotation> annotations() {
        return annotations;
    }

    Object literal() {
        return value;
    }

    @Override
    public boolean isOperatorSymbol(NOperatorSymbol symbol) {
        // Compares by identity with ==, not equals.
        return type == NElementType.OPERATOR_SYMBOL && value == symbol;
    }

    @Override
    public NOptional<Number> asNumberValue() {
        return isNumber() ? NOptional.of((Number) value) : NOptional.ofNamedEmpty("number");
    }

    @Override
    public NOptional<Boolean> asBooleanValue() {
        return isBoolean() ? NOptional.of((Boolean) value) : NOptional.ofNamedEmpty("boolean");
    }

    @Override
    public NOptional<String> asStringValue() {
        // Returns text rather than value, so a string element answers with its source text.
        return isAnyString() ? NOptional.of(text) : NOptional.ofNamedEmpty("string");
    }

    @Override
    public NOptional<Integer> asIntValue() {
        // Numbers are narrowed by intValue, so 3.9 gives 3. A string is trimmed and parsed, so "
        // 42 " gives 42, while "4x" or any other kind gives empty.
        if (isNumber()) {
            return NOptional.of(((Number) value).intValue());
        }
        try {
            return isAnyString() ? NOptional.of(Integer.parseInt(text.trim())) : NOptional.ofNamedEmpty("int");
        } catch (NumberFormatException e) {
            return NOptional.ofNamedEmpty("int");
        }
    }

    @Override
    public String stringValue() {
        return text;
    }

    @Override
    public NElement key() {
        // Pairs keep the key at index 0 and the value at index 1; on an element with fewer
        // children, get throws IndexOutOfBoundsException.
        return children.get(0);
    }

    @Override
    public NElement value() {
        return children.get(1);
    }

    @Override
    public List<NElement> children() {
        return children;
    }

    @Override
    public NOptional<List<NElement>> params() {
        return params == null ? NOptional.ofNamedEmpty("params") : NOptional.of(params);
    }

    @Override
    public NOptional<NNamedElement> asNamed() {
        // Always present, whatever the type.
        return NOptional.of(this);
    }

    @Override
    public NOptional<String> name() {
        return NOptional.of(name);
    }

    @Override
    public Iterator<NElement> iterator() {
        return children.iterator();
    }

    @Override
    public String toString() {
        return NElementWriter.ofTson().formatPlain(this);
    }
}
