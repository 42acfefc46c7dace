package net.obnevex.protos.core.infra.entity.query;

import lombok.Data;

/**
 * The JSON form of a selector on a value: the value the field must equal.
 */
@Data
public abstract class QuerySelectorData<T> {
    private T is;
}
