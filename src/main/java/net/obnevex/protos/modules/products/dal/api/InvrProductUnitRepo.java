package net.obnevex.protos.modules.products.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.modules.products.infra.entity.InvrProductUnit;
import net.obnevex.protos.modules.products.infra.query.InvrProductUnitQuery;
import net.obnevex.protos.modules.products.infra.ref.InvrProductUnitRef;

import org.springframework.stereotype.Repository;

@Repository
@Generated
public interface InvrProductUnitRepo extends AppEntityRepo<InvrProductUnit, InvrProductUnitRef, InvrProductUnitQuery> {
}
