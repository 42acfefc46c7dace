package net.obnevex.protos.core.infra.entity.query;

import lombok.Data;

/**
 * The JSON form of a ref selector: the id of the entity that the field must refer to.
 */
@Data
public class AppRefQuerySelectorData {
    private String is;
}
