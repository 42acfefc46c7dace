/*
 * The JSON form of a string-list selector: the list the field must equal.
 */
package net.obnevex.protos.core.infra.entity.query;

import java.util.List;

public class StringListQuerySelectorData extends QuerySelectorData<List<String>> {
}
