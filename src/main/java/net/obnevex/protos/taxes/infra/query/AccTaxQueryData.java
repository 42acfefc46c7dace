/*
 * Query data for taxes; it adds no fields, so only the base entity criteria apply.
 */
package net.obnevex.protos.taxes.infra.query;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@TypeScriptModel("Taxes")
@ToString
@EqualsAndHashCode(callSuper = true)
public class AccTaxQueryData extends AppEntityQueryData {
    /**
     * Public no-argument constructor, so the data can be created empty.
     */
    public AccTaxQueryData() {
    }
}
