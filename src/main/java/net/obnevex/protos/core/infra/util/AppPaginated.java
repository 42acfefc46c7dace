package net.obnevex.protos.core.infra.util;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One page of the results of a query: the page's items, its index (from 0), the page size and the
 * number of results in all pages.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppPaginated<T> {
    private List<T> items;
    private int pageIndex;
    private int pageSize;
    private long totalCount;
}
