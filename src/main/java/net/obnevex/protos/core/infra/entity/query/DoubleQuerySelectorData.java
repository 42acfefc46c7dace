/*
 * The JSON form of a Double selector: the required value.
 */
package net.obnevex.protos.core.infra.entity.query;

public class DoubleQuerySelectorData extends QuerySelectorData<Double> {
}
