/*
 * Service contract for taxes: add and update a tax, remove one by id with a strategy or several by
 * id, and look taxes up by id, name or query. Lookups come as full entities, as refs or, for a
 * query, as a paginated result; single lookups return an optional rather than null.
 */
package net.obnevex.protos.taxes.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.taxes.infra.entity.AccTax;
import net.obnevex.protos.taxes.infra.query.AccTaxQuery;
import net.obnevex.protos.taxes.infra.ref.AccTaxRef;

public interface AccTaxesModule {
    AccTax addTax(AccTax value);

    AccTax updateTax(AccTax value);

    boolean removeTax(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeTaxes(String[] ids);

    NOptional<AccTaxRef> findTaxRefByName(String name);

    NOptional<AccTaxRef> findTaxRefById(String id);

    NOptional<AccTax> findTaxById(String id);

    NOptional<AccTax> findTaxByName(String name);

    List<AccTaxRef> findTaxRefsByQuery(AccTaxQuery query);

    List<AccTax> findTaxesByQuery(AccTaxQuery query);

    AppPaginated<AccTax> findPaginatedTaxesByQuery(AccTaxQuery query);
}
