package net.obnevex.nuts.util;

import java.util.NoSuchElementException;

/**
 * A value that may be missing; a missing value may carry the name of what was looked for.
 */
public class NOptional<T> {
    private final T value;
    private final String name;

    private NOptional(T value, String name) {
        this.value = value;
        this.name = name;
    }

    public static <T> NOptional<T> of(T value) {
        return new NOptional<>(value, null);
    }

    public static <T> NOptional<T> ofNamedEmpty(String name) {
        return new NOptional<>(null, name);
    }

    public boolean isPresent() {
        return value != null;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException(name == null ? "missing value" : "missing " + name);
        }
        return value;
    }

    public T orNull() {
        return value;
    }

    public T orElse(T other) {
        return value == null ? other : value;
    }
}
