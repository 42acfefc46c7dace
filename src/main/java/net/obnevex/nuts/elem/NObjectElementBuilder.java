package net.obnevex.nuts.elem;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an object of {@code key:value} pairs, with optional annotations.
 */
public class NObjectElementBuilder {
    private final List<NElementAnnotation> annotations = new ArrayList<>();
    private final List<NElement> children = new ArrayList<>();

    public NObjectElementBuilder addAnnotation(NElementAnnotation annotation) {
        annotations.add(annotation);
        return this;
    }

    /**
     * Numbers and booleans are kept as literals, elements as they are, anything else as a string.
     */
    public NObjectElementBuilder add(String key, Object value) {
        children.add(NElement.ofPair(key, NElement.ofLiteral(value)));
        return this;
    }

    public NElement build() {
        return new DefaultNElement(NElementType.OBJECT, null, null, null, children, new ArrayList<>(annotations), null);
    }
}
