/*
 * Mutable holder with Lombok getter, setter, equals and hashCode; of wraps a value.
 */
package net.obnevex.nuts.util;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A value holder.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NRef<T> {
    private T value;

    public static <T> NRef<T> of(T value) {
        return new NRef<>(value);
    }
}
