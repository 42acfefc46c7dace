/*
 * Holds the data FncBankAccountTypeQuery can be built from; with no own fields, equals and
 * hashCode rest on inherited state.
 */
package net.obnevex.protos.banks.infra.query;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@TypeScriptModel("Banks")
@ToString
@EqualsAndHashCode(callSuper = true)
public class FncBankAccountTypeQueryData
        extends AppEntityQueryData {
    public FncBankAccountTypeQueryData() {
    }
}
