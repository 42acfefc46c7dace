/*
 * Mutable Lombok bean that mirrors NCreated for serialization; of copies the value and whether it
 * was new.
 */
package net.obnevex.nuts.util;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The JSON form of an {@link NCreated}.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NCreatedDto<T> {
    private T value;
    private boolean created;

    public static <T> NCreatedDto<T> of(NCreated<T> created) {
        return new NCreatedDto<>(created.get(), created.isNew());
    }
}
