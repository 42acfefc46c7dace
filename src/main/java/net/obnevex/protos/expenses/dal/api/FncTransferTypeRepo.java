package net.obnevex.protos.expenses.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.expenses.infra.entity.FncTransferType;
import net.obnevex.protos.expenses.infra.query.FncTransferTypeQuery;
import net.obnevex.protos.expenses.infra.ref.FncTransferTypeRef;

import org.springframework.stereotype.Repository;

@Repository
@Generated
public interface FncTransferTypeRepo extends AppEntityRepo<FncTransferType,FncTransferTypeRef,FncTransferTypeQuery> {
}
