package net.obnevex.nuts.util;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A value that may be missing; a missing value carries the message of what was looked for, which
 * {@link #get()} throws as a {@link NoSuchElementException}.
 */
public class NOptional<T> {
    private final T value;
    private final String message;

    private NOptional(T value, String message) {
        this.value = value;
        this.message = message;
    }

    public static <T> NOptional<T> of(T value) {
        return new NOptional<>(value, "missing value");
    }

    public static <T> NOptional<T> ofEmpty(String message) {
        return new NOptional<>(null, message);
    }

    public static <T> NOptional<T> ofNamedEmpty(String name) {
        return ofEmpty(name + " not found");
    }

    /**
     * The one item of the list; empty when there is none, an error when there are several.
     */
    public static <T> NOptional<T> ofNamedSingleton(List<T> items, String name) {
        if (items.size() > 1) {
            throw new IllegalStateException("more than one " + name);
        }
        return items.isEmpty() ? ofNamedEmpty(name) : of(items.get(0));
    }

    public static <T> NOptional<T> ofNamedOptional(Optional<T> value, String name) {
        return value.isPresent() ? of(value.get()) : ofNamedEmpty(name);
    }

    /**
     * The first item of the list; empty when there is none.
     */
    public static <T> NOptional<T> ofNamedFirst(List<T> items, String name) {
        return items.isEmpty() ? ofNamedEmpty(name) : of(items.get(0));
    }

    public boolean isPresent() {
        return value != null;
    }

    public boolean isEmpty() {
        return value == null;
    }

    /**
     * This optional has no error state: a missing value is empty.
     */
    public boolean isError() {
        return false;
    }

    /**
     * What was looked for when the value is missing.
     */
    public String message() {
        return message;
    }

    /**
     * This optional: it has no error state to throw.
     */
    public NOptional<T> ifErrorThrow() {
        return this;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException(message);
        }
        return value;
    }

    public T orNull() {
        return value;
    }

    public T orElse(T other) {
        return value == null ? other : value;
    }

    public T orElseGet(Supplier<T> other) {
        return value == null ? other.get() : value;
    }

    public NOptional<T> orElseGetOptionalFrom(Supplier<NOptional<T>> other) {
        return value == null ? other.get() : this;
    }

    public <V> NOptional<V> map(Function<T, V> mapper) {
        return value == null ? ofEmpty(message) : of(mapper.apply(value));
    }
}
