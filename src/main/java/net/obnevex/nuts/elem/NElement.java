/*
 * Defines the element API in three parts. Static factories build the DefaultNElement and
 * DefaultNTupleElement values used across the package. Type tests compare type() with
 * NElementType. The as-methods cast to a sub-interface only after such a test, so a mismatch gives
 * a named empty NOptional instead of an exception, and callers can check or chain it. Null values
 * passed to ofString, ofNameOrString, ofLiteral and ofPair turn into the shared null element.
 */
package net.obnevex.nuts.elem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obnevex.nuts.util.NOptional;

/**
 * A TSON element: null, boolean, number, name, string, pair, array, object, tuple or flat
 * expression. Its text form is the plain TSON that {@link NElementReader} reads back.
 */
public interface NElement {

    NElementType type();

    static NObjectElementBuilder ofObjectBuilder() {
        return new NObjectElementBuilder();
    }

    static NArrayElementBuilder ofArrayBuilder() {
        return new NArrayElementBuilder();
    }

    static NTupleElementBuilder ofTupleBuilder() {
        return new NTupleElementBuilder();
    }

    static NElement ofNull() {
        return DefaultNElement.NULL;
    }

    static NElement ofString(String value) {
        // A null value gives the shared null element, not a string element holding null.
        return value == null ? ofNull() : new DefaultNElement(NElementType.DOUBLE_QUOTED_STRING, value, null, null, null, null, null);
    }

    /**
     * A name when the text is an identifier (letters, digits, '_', '$' and, after the first char, '-'; not a
     * keyword), else a
     * string.
     */
    static NElement ofNameOrString(String value) {
        if (value == null) {
            return ofNull();
        }
        // By the rule above, "my-key" becomes a name and "a b" becomes a quoted string.
        if (DefaultNElement.isName(value)) {
            return new DefaultNElement(NElementType.NAME, value, null, null, null, null, null);
        }
        return ofString(value);
    }

    /**
     * Checks run in this order: null, an element (returned as is), Boolean, then Integer, Short
     * and Byte all widened to INTEGER, Long, then any other Number turned into a double, and last
     * anything else as the string of its toString(). Example: (short) 7 gives INTEGER 7, 2.5f
     * gives DOUBLE 2.5, a BigInteger gives DOUBLE, and an enum constant gives a string.
     */
    static NElement ofLiteral(Object value) {
        if (value == null) {
            return ofNull();
        }
        if (value instanceof NElement) {
            return (NElement) value;
        }
        if (value instanceof Boolean) {
            return new DefaultNElement(NElementType.BOOLEAN, null, value, null, null, null, null);
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return new DefaultNElement(NElementType.INTEGER, null, ((Number) value).intValue(), null, null, null, null);
        }
        if (value instanceof Long) {
            return new DefaultNElement(NElementType.LONG, null, value, null, null, null, null);
        }
        if (value instanceof Number) {
            return new DefaultNElement(NElementType.DOUBLE, null, ((Number) value).doubleValue(), null, null, null, null);
        }
        return ofString(value.toString());
    }

    /**
     * The value text is also sorted by ofNameOrString, so ofPair("k", "v") gives k:v with a name
     * value, while ofPair("k", "a b") gives k:"a b".
     */
    static NElement ofPair(String key, String value) {
        return ofPair(key, ofNameOrString(value));
    }

    /**
     * The key always goes through ofNameOrString, and a null value is swapped for the null element
     * before the two-item child list is built.
     */
    static NElement ofPair(String key, NElement value) {
        return new DefaultNElement(NElementType.PAIR, null, null, null,
                Arrays.asList(ofNameOrString(key), value == null ? ofNull() : value), null, null);
    }

    static NElement ofBinaryInfixOperator(NOperatorSymbol op, NElement first, NElement second) {
        List<NElement> all = new ArrayList<>();
        // The null in the middle of this three-slot array marks where the operator goes. Null
        // operands are swapped for the null element first, so only that slot can be null.
        for (NElement e : new NElement[]{first == null ? ofNull() : first, null, second == null ? ofNull() : second}) {
            if (e == null) {
                all.add(new DefaultNElement(NElementType.OPERATOR_SYMBOL, null, op, null, null, null, null));
            } else if (e.isFlatExpression()) {
                e.asFlatExpression().get().forEach(all::add);
            } else {
                all.add(e);
            }
        }
        return new DefaultNElement(NElementType.FLAT_EXPR, null, null, null, all, null, null);
    }

    static NElement ofTuple(String name, NElement... params) {
        return new DefaultNTupleElement(name, Arrays.asList(params));
    }

    static NElement ofArray(NElement... children) {
        return new DefaultNElement(NElementType.ARRAY, null, null, null, Arrays.asList(children), null, null);
    }

    default boolean isNull() {
        return type() == NElementType.NULL;
    }

    default boolean isBoolean() {
        return type() == NElementType.BOOLEAN;
    }

    default boolean isNumber() {
        return type() == NElementType.INTEGER || type() == NElementType.LONG || type() == NElementType.DOUBLE;
    }

    default boolean isOrdinalNumber() {
        return type() == NElementType.INTEGER || type() == NElementType.LONG;
    }

    default boolean isName() {
        return type() == NElementType.NAME;
    }

    default boolean isString() {
        return type() == NElementType.DOUBLE_QUOTED_STRING;
    }

    default boolean isAnyString() {
        return isName() || isString();
    }

    /**
     * A pair whose key is a name or a string.
     */
    default boolean isSimplePair() {
        // The cast holds because the type is checked first. A pair whose key is a number or a
        // container is not simple.
        return type() == NElementType.PAIR && ((NPairElement) this).key().isAnyString();
    }

    default boolean isNamedPair() {
        return isSimplePair();
    }

    default boolean isListContainer() {
        return type() == NElementType.ARRAY || type() == NElementType.OBJECT || type() == NElementType.TUPLE;
    }

    default boolean isArray() {
        return type() == NElementType.ARRAY;
    }

    default boolean isAnyArray() {
        return isArray();
    }

    /**
     * True only for classes that implement NNamedElement and have a present name, so an unnamed
     * tuple or array gives false.
     */
    default boolean isNamed() {
        return this instanceof NNamedElement && ((NNamedElement) this).name().isPresent();
    }

    default boolean isNamedTuple() {
        return type() == NElementType.TUPLE && isNamed();
    }

    default boolean isFlatExpression() {
        return type() == NElementType.FLAT_EXPR;
    }

    boolean isOperatorSymbol(NOperatorSymbol symbol);

    NOptional<Number> asNumberValue();

    NOptional<Boolean> asBooleanValue();

    NOptional<String> asStringValue();

    /**
     * A number cut to int, or a string that holds an int.
     */
    NOptional<Integer> asIntValue();

    default NOptional<NPairElement> asPair() {
        // Each as-method tests before casting, so a wrong type yields a named empty optional
        // rather than a ClassCastException.
        return type() == NElementType.PAIR ? NOptional.of((NPairElement) this) : NOptional.ofNamedEmpty("pair");
    }

    default NOptional<NListContainerElement> asListContainer() {
        return isListContainer() ? NOptional.of((NListContainerElement) this) : NOptional.ofNamedEmpty("list container");
    }

    default NOptional<NTupleElement> asTuple() {
        return type() == NElementType.TUPLE ? NOptional.of((NTupleElement) this) : NOptional.ofNamedEmpty("tuple");
    }

    default NOptional<NParametrizedContainerElement> asParametrizedContainer() {
        // Both tests must pass: the instance implements NParametrizedContainerElement, and its
        // type is ARRAY, OBJECT or TUPLE.
        return this instanceof NParametrizedContainerElement && isListContainer()
                ? NOptional.of((NParametrizedContainerElement) this) : NOptional.ofNamedEmpty("parametrized container");
    }

    default NOptional<NFlatExprElement> asFlatExpression() {
        return isFlatExpression() ? NOptional.of((NFlatExprElement) this) : NOptional.ofNamedEmpty("flat expression");
    }

    default NOptional<NStringElement> asString() {
        return isAnyString() ? NOptional.of((NStringElement) this) : NOptional.ofNamedEmpty("string");
    }

    default NOptional<NArrayElement> toArray() {
        return isArray() ? NOptional.of((NArrayElement) this) : NOptional.ofNamedEmpty("array");
    }
}
