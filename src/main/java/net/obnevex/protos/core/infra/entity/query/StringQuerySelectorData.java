/*
 * The JSON form of a String selector: the required value.
 */
package net.obnevex.protos.core.infra.entity.query;

public class StringQuerySelectorData extends QuerySelectorData<String> {
}
