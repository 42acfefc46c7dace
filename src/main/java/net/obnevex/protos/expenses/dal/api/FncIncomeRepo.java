package net.obnevex.protos.expenses.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.expenses.infra.entity.FncIncome;
import net.obnevex.protos.expenses.infra.query.FncIncomeQuery;
import net.obnevex.protos.expenses.infra.ref.FncIncomeRef;

import org.springframework.stereotype.Repository;

@Repository
@Generated
public interface FncIncomeRepo extends AppEntityRepo<FncIncome,FncIncomeRef,FncIncomeQuery> {
}
