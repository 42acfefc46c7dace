package net.obnevex.nuts.util;

import lombok.Getter;

/**
 * A value that was found, or created because it was not.
 */
@Getter
public class NCreated<T> {
    private final T value;
    private final boolean created;

    private NCreated(T value, boolean created) {
        this.value = value;
        this.created = created;
    }

    public static <T> NCreated<T> ofExisting(T value) {
        return new NCreated<>(value, false);
    }

    public static <T> NCreated<T> ofNew(T value) {
        return new NCreated<>(value, true);
    }
}
