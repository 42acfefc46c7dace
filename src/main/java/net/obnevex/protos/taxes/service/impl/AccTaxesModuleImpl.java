/*
 * Implements the tax service by delegating adds, updates and query lookups to the tax repository,
 * and id lookups and removals to the entity manager under the label "Tax". Ref results are derived
 * from the entity results through toRef, and the name lookup is built on the query lookup, so name
 * and ref lookups share the paths of the id and query lookups rather than having their own.
 */
package net.obnevex.protos.taxes.service.impl;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.decorator.PulledUp;
import net.obnevex.protos.core.infra.model.AppModuleType;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.service.impl.entity.AppEntityManager;
import net.obnevex.protos.taxes.dal.api.AccTaxRepo;
import net.obnevex.protos.taxes.infra.entity.AccTax;
import net.obnevex.protos.taxes.infra.query.AccTaxQuery;
import net.obnevex.protos.taxes.infra.ref.AccTaxRef;
import net.obnevex.protos.taxes.service.api.AccTaxesModule;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring service and as the library module named Taxes.
 */
@Service
@AppModule(name = "Taxes", moduleType = AppModuleType.LIB)
@PulledUp
public class AccTaxesModuleImpl implements AccTaxesModule {

    @Autowired
    private AccTaxRepo repo;
    @Autowired
    private AppEntityManager entityManager;

    @Override
    public AccTax addTax(AccTax value) {
        return repo.addWithTrace(value);
    }

    @Override
    public AccTax updateTax(AccTax value) {
        return repo.updateWithTrace(value);
    }

    @Override
    public boolean removeTax(String id, RemoveStrategy removeStrategy) {
        // Removal goes through the entity manager with this repository and the label "Tax", so the
        // removal strategy is handled there rather than here.
        return entityManager.removeById(repo, id, removeStrategy, "Tax");
    }

    @Override
    public Map<String, Boolean> removeTaxes(String[] ids) {
        // Batch removal is delegated whole to the manager; the map it returns is passed back
        // unchanged.
        return entityManager.removeAllById(repo, ids, "Tax");
    }

    @Override
    public NOptional<AccTaxRef> findTaxRefByName(String name) {
        // Built on findTaxByName, so an empty result there gives an empty ref optional here.
        return findTaxByName(name).map(AccTax::toRef);
    }

    @Override
    public NOptional<AccTaxRef> findTaxRefById(String id) {
        return findTaxById(id).map(AccTax::toRef);
    }

    @Override
    public NOptional<AccTax> findTaxById(String id) {
        return entityManager.findById(repo, id, "Tax");
    }

    @Override
    public NOptional<AccTax> findTaxByName(String name) {
        // The query holds only the name condition; the result's label is "Tax " plus the name,
        // e.g. "Tax VAT" for the name VAT.
        return NOptional.ofNamedSingleton(findTaxesByQuery(new AccTaxQuery().whereName().is(name)), "Tax " + name);
    }

    @Override
    public List<AccTaxRef> findTaxRefsByQuery(AccTaxQuery query) {
        // One ref per tax found, built with toRef, in the order the repository returned them.
        return findTaxesByQuery(query).stream().map(AccTax::toRef).collect(Collectors.toList());
    }

    @Override
    public List<AccTax> findTaxesByQuery(AccTaxQuery query) {
        return repo.findByQuery(query);
    }

    @Override
    public AppPaginated<AccTax> findPaginatedTaxesByQuery(AccTaxQuery query) {
        // Paging is left to the repository's own paginated query, not built from findTaxesByQuery.
        return repo.findPaginatedByQuery(query);
    }
}
