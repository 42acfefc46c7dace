/*
 * The JSON form of a Boolean selector: the required value.
 */
package net.obnevex.protos.core.infra.entity.query;

public class BooleanQuerySelectorData extends QuerySelectorData<Boolean> {
}
