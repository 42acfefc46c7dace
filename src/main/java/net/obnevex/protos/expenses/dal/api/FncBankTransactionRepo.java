package net.obnevex.protos.expenses.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.expenses.infra.entity.FncBankTransaction;
import net.obnevex.protos.expenses.infra.query.FncBankTransactionQuery;
import net.obnevex.protos.expenses.infra.ref.FncBankTransactionRef;

import org.springframework.stereotype.Repository;

@Repository
@Generated
public interface FncBankTransactionRepo extends AppEntityRepo<FncBankTransaction,FncBankTransactionRef,FncBankTransactionQuery> {
}
