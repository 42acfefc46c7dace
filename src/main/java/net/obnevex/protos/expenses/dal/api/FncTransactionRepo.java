package net.obnevex.protos.expenses.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.expenses.infra.entity.FncTransaction;
import net.obnevex.protos.expenses.infra.query.FncTransactionQuery;
import net.obnevex.protos.expenses.infra.ref.FncTransactionRef;

import org.springframework.stereotype.Repository;

@Repository
@Generated
public interface FncTransactionRepo extends AppEntityRepo<FncTransaction,FncTransactionRef,FncTransactionQuery> {
}
