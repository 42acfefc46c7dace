/*
 * Query over bank transactions that adds a bank account criterion to AppEntityQuery. It can be
 * built empty or from FncBankTransactionQueryData, and callers fill the criterion through
 * whereBankAccount.
 */
package net.obnevex.protos.expenses.infra.query;

import com.fasterxml.jackson.annotation.JsonCreator;

import net.obnevex.protos.banks.infra.ref.FncBankAccountRef;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.expenses.infra.ref.FncBankTransactionRef;

@AppJsonAware
@TypeScriptModel("Expenses")
public class FncBankTransactionQuery extends AppEntityQuery<FncBankTransactionQuery, FncBankTransactionRef> {
    /**
     * Created with this query as its owner, and initialised before either constructor body runs,
     * so it already exists when data is copied in.
     */
    private final AppRefQuerySelector<FncBankAccountRef, FncBankTransactionQuery> bankAccount = new AppRefQuerySelector<>(FncBankAccountRef.class, this);

    public FncBankTransactionQuery() {
        super(FncBankTransactionRef.class);
    }

    /**
     * Also the query read from a JSON body, which has the form of its data.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public FncBankTransactionQuery(FncBankTransactionQueryData data) {
        super(FncBankTransactionRef.class, data);
        // Brings in only the bank account criterion; the super call receives the same data for the
        // rest.
        bankAccount.copyFrom(data.getBankAccount());
    }

    public AppRefQuerySelector<FncBankAccountRef, FncBankTransactionQuery> whereBankAccount() {
        return bankAccount;
    }
}
