package net.obnevex.protos.modules.products.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.modules.products.infra.entity.InvrProduct;
import net.obnevex.protos.modules.products.infra.query.InvrProductQuery;
import net.obnevex.protos.modules.products.infra.ref.InvrProductRef;

import org.springframework.stereotype.Repository;

@Repository
@Generated
public interface InvrProductRepo extends AppEntityRepo<InvrProduct, InvrProductRef, InvrProductQuery> {
}
