package net.obnevex.protos.taxes.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.taxes.infra.entity.AccTax;
import net.obnevex.protos.taxes.infra.query.AccTaxQuery;
import net.obnevex.protos.taxes.infra.ref.AccTaxRef;

import org.springframework.stereotype.Repository;

@Repository
@Generated
public interface AccTaxRepo extends AppEntityRepo<AccTax, AccTaxRef, AccTaxQuery> {


}
