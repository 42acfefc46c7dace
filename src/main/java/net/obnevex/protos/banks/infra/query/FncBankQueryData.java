package net.obnevex.protos.banks.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppTreeEntityQueryData;

/**
 * The JSON form of a bank query: the tree conditions and the bank type the banks must have.
 */
@TypeScriptModel("Banks")
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class FncBankQueryData
        extends AppTreeEntityQueryData {
    private AppRefQuerySelectorData type;

    public FncBankQueryData() {
    }
}
