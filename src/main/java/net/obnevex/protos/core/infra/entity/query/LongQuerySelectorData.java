/*
 * The JSON form of a Long selector: the required value.
 */
package net.obnevex.protos.core.infra.entity.query;

public class LongQuerySelectorData extends QuerySelectorData<Long> {
}
