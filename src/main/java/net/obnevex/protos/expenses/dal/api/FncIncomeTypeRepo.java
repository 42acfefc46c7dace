package net.obnevex.protos.expenses.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.expenses.infra.entity.FncIncomeType;
import net.obnevex.protos.expenses.infra.query.FncIncomeTypeQuery;
import net.obnevex.protos.expenses.infra.ref.FncIncomeTypeRef;

import org.springframework.stereotype.Repository;

@Repository
@Generated
public interface FncIncomeTypeRepo extends AppEntityRepo<FncIncomeType,FncIncomeTypeRef,FncIncomeTypeQuery> {
}
