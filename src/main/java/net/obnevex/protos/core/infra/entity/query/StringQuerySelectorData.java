package net.obnevex.protos.core.infra.entity.query;

import lombok.Data;

/**
 * The JSON form of a string selector: the value the field must equal.
 */
@Data
public class StringQuerySelectorData {
    private String is;
}
