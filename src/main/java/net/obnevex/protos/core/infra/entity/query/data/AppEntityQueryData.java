package net.obnevex.protos.core.infra.entity.query.data;

import lombok.Data;

import net.obnevex.protos.core.infra.entity.query.StringQuerySelectorData;

/**
 * The JSON form of a query: its conditions, and the page to return (index from 0, and size; no
 * size is one page of all results).
 */
@Data
public class AppEntityQueryData {
    private StringQuerySelectorData id;
    private StringQuerySelectorData name;
    private StringQuerySelectorData shortName;
    private Integer pageIndex;
    private Integer pageSize;
}
