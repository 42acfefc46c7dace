package net.obnevex.protos.modules.products.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.modules.products.infra.entity.InvrProductCategory;
import net.obnevex.protos.modules.products.infra.query.InvrProductCategoryQuery;
import net.obnevex.protos.modules.products.infra.ref.InvrProductCategoryRef;

import org.springframework.stereotype.Repository;

@Repository
@Generated
public interface InvrProductCategoryRepo
        extends AppEntityRepo<InvrProductCategory, InvrProductCategoryRef, InvrProductCategoryQuery> {
}
