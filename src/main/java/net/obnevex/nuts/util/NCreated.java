/*
 * Immutable pair of a value and a flag telling whether it was created rather than found; only the
 * two factories set the flag.
 */
package net.obnevex.nuts.util;

import java.util.function.Function;

/**
 * A value that was found, or created because it was not.
 */
public class NCreated<T> {
    private final T value;
    private final boolean created;

    private NCreated(T value, boolean created) {
        this.value = value;
        this.created = created;
    }

    public T get() {
        return value;
    }

    public boolean isNew() {
        return created;
    }

    /**
     * Transforms the value but keeps the flag, so a new record mapped to its id is still marked
     * new.
     */
    public <V> NCreated<V> map(Function<T, V> mapper) {
        return new NCreated<>(mapper.apply(value), created);
    }

    public static <T> NCreated<T> ofExisting(T value) {
        return new NCreated<>(value, false);
    }

    public static <T> NCreated<T> ofNew(T value) {
        return new NCreated<>(value, true);
    }
}
