package net.obnevex.protos.expenses.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

/**
 * The JSON form of a bank transaction query: also the bank account the transactions belong to.
 */
@TypeScriptModel("Expenses")
@Data
@EqualsAndHashCode(callSuper = true)
public class FncBankTransactionQueryData extends AppEntityQueryData {
    private AppRefQuerySelectorData bankAccount;
}
