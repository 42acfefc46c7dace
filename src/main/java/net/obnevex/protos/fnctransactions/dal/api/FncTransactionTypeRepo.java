package net.obnevex.protos.fnctransactions.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.modules.fnctransactions.infra.entity.FncTransactionType;
import net.obnevex.protos.modules.fnctransactions.infra.query.FncTransactionTypeQuery;
import net.obnevex.protos.modules.fnctransactions.infra.ref.FncTransactionTypeRef;

import org.springframework.stereotype.Repository;

@Repository
@Generated
public interface FncTransactionTypeRepo extends AppEntityRepo<FncTransactionType,FncTransactionTypeRef, FncTransactionTypeQuery> {
    
}
