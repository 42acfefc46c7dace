package net.obnevex.protos.core.infra.entity.query;

/**
 * The JSON form of a selector on an enum field: the name of the value the field must equal.
 */
public class EnumQuerySelectorData extends QuerySelectorData<String> {
}
