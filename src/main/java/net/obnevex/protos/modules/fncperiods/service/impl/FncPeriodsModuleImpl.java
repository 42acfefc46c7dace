/*
 * Implements the fiscal-period service over FncPeriodRepo, with AppEntityManager doing lookup by
 * id and removal, and AppSettingsService holding the module config. Name, reference and tree
 * lookups funnel into findPeriodById or findPeriodsByQuery, so a change there reaches every
 * finder. Creating a month first finds or creates its year, then the month with that year as
 * parent; both go through findOrCreatePeriod(FncPeriod), which matches them by short name since
 * generated periods carry no id. Dates are computed in UTC, so the current month comes from the
 * UTC clock, not the server's zone.
 */
package net.obnevex.protos.modules.fncperiods.service.impl;

import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.decorator.PulledUp;
import net.obnevex.protos.core.infra.model.AppModuleType;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.service.api.AppSettingsService;
import net.obnevex.protos.core.service.impl.entity.AppEntityManager;
import net.obnevex.protos.fncperiods.dal.api.FncPeriodRepo;
import net.obnevex.protos.fncperiods.dal.jpa.entity.JpaFncPeriod;
import net.obnevex.protos.fncperiods.dal.jpa.repo.JpaFncPeriodRepo;
import net.obnevex.protos.modules.fncperiods.infra.FncPeriodsModuleId;
import net.obnevex.protos.modules.fncperiods.infra.entity.FncPeriod;
import net.obnevex.protos.modules.fncperiods.infra.model.FncPeriodSelector;
import net.obnevex.protos.modules.fncperiods.infra.model.FncPeriodsConfigModel;
import net.obnevex.protos.modules.fncperiods.infra.query.FncPeriodQuery;
import net.obnevex.protos.modules.fncperiods.infra.ref.FncPeriodRef;
import net.obnevex.protos.modules.fncperiods.service.api.FncPeriodsModule;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfigurationPackage;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * Fiscal periods in the relational store. The accounting period is the calendar year (UTC) and
 * the running period the month, a child of its year; each is known by its short name ("2026",
 * "2026-03"), which find-or-create looks for first. Its store lies outside protos.modules, where
 * the scan of 074 starts: the module brings its repo and the package of its JPA entity.
 */
@Service
@ComponentScan(basePackageClasses = JpaFncPeriodRepo.class)
@AutoConfigurationPackage(basePackageClasses = JpaFncPeriod.class)
@AppModule(name = FncPeriodsModuleId.NAME, moduleType = AppModuleType.LIB)
@PulledUp
public class FncPeriodsModuleImpl implements FncPeriodsModule {

    @Autowired
    private FncPeriodRepo repo;
    @Autowired
    private AppEntityManager entityManager;
    @Lazy
    @Autowired
    private AppSettingsService settings;

    @Override
    public FncPeriod addPeriod(FncPeriod period) {
        return repo.addWithTrace(period);
    }

    @Override
    public FncPeriod updatePeriod(FncPeriod period) {
        return repo.updateWithTrace(period);
    }

    @Override
    public boolean removePeriod(String id, RemoveStrategy strategy) {
        // The entity manager removes through the repo; "Period" is the label it receives for the
        // entity kind.
        return entityManager.removeById(repo, id, strategy, "Period");
    }

    @Override
    public Map<String, Boolean> removePeriods(String[] ids) {
        // Takes no RemoveStrategy, unlike removePeriod; the per-key results come straight from the
        // entity manager.
        return entityManager.removeAllById(repo, ids, "Period");
    }

    @Override
    public NOptional<FncPeriodRef> findPeriodRefByName(String name) {
        // Both reference finders reuse the entity finders and map a found period to its reference;
        // an empty result stays empty.
        return findPeriodByName(name).map(FncPeriod::toRef);
    }

    @Override
    public NOptional<FncPeriodRef> findPeriodRefById(String id) {
        return findPeriodById(id).map(FncPeriod::toRef);
    }

    @Override
    public NOptional<FncPeriod> findPeriodById(String id) {
        return entityManager.findById(repo, id, "Period");
    }

    @Override
    public NOptional<FncPeriod> findPeriodByRef(FncPeriodRef ref) {
        // A null ref becomes a null id rather than being dereferenced, leaving that case to
        // entityManager.findById.
        return findPeriodById(ref == null ? null : ref.getId());
    }

    @Override
    public NOptional<FncPeriod> findPeriodByName(String name) {
        // Matches on full name, not short name, through an equality query; the matches go to
        // NOptional.ofNamedSingleton with the label "Period <name>".
        return NOptional.ofNamedSingleton(findPeriodsByQuery(new FncPeriodQuery().whereName().is(name)), "Period " + name);
    }

    @Override
    public List<FncPeriodRef> findPeriodRefsByQuery(FncPeriodQuery query) {
        return findPeriodsByQuery(query).stream().map(FncPeriod::toRef).collect(Collectors.toList());
    }

    @Override
    public List<FncPeriod> findPeriodsByQuery(FncPeriodQuery query) {
        return repo.findByQuery(query);
    }

    @Override
    public AppPaginated<FncPeriod> findPaginatedPeriodsByQuery(FncPeriodQuery query) {
        return repo.findPaginatedByQuery(query);
    }

    @Override
    public NCreated<FncPeriod> findOrCreatePeriod(FncPeriodRef ref, Supplier<FncPeriod> defaultValue) {
        // The supplier is only called, and its result added, when no period with the ref's id
        // exists; a found period comes back unchanged.
        return findPeriodByRef(ref).map(NCreated::ofExisting).orElseGet(() -> NCreated.ofNew(addPeriod(defaultValue.get())));
    }

    /**
     * The period of the given one's id, else of its short name, else of its name; the given one,
     * added, when none is found.
     */
    @Override
    public NCreated<FncPeriod> findOrCreatePeriod(FncPeriod period) {
        FncPeriodQuery query = new FncPeriodQuery();
        // The id wins over the short name and the short name over the name, so a period with both
        // id and short name is matched by id alone.
        if (!NBlankable.isBlank(period.getId())) {
            query.whereId().is(period.getId());
        } else if (!NBlankable.isBlank(period.getShortName())) {
            query.whereShortName().is(period.getShortName());
        } else {
            query.whereName().is(period.getName());
        }
        // Takes the first match when several share a short name or name; a found period is
        // returned as stored, so the given one's dates and parent are not applied.
        return NOptional.ofNamedFirst(findPeriodsByQuery(query), "Period").map(NCreated::ofExisting)
                .orElseGet(() -> NCreated.ofNew(addPeriod(period)));
    }

    @Override
    public List<AppTreeNode<FncPeriodRef>> findPeriodRefsTreeByQuery(FncPeriodQuery q) {
        return findPeriodsTreeByQuery(q).stream().map(n -> n.map(FncPeriod::toRef)).collect(Collectors.toList());
    }

    /**
     * The period of that id (or else of that name) with the nodes of the periods in it.
     */
    @Override
    public NOptional<AppTreeNode<FncPeriod>> findPeriodNode(String idOrName) {
        // Tries the string as an id first and only on an empty result as a name, so a name equal
        // to some period's id finds that other period.
        return findPeriodById(idOrName).orElseGetOptionalFrom(() -> findPeriodByName(idOrName)).map(this::node);
    }

    private AppTreeNode<FncPeriod> node(FncPeriod period) {
        AppTreeNode<FncPeriod> node = new AppTreeNode<>(period);
        // Recurses once per child, issuing one query per node for the periods whose parent is this
        // one; a leaf gets a node with no children.
        findPeriodsByQuery(new FncPeriodQuery().whereParent().is(period.toRef())).forEach(p -> node.getChildren().add(node(p)));
        return node;
    }

    @Override
    public List<AppTreeNode<FncPeriod>> findPeriodsTreeByQuery(FncPeriodQuery q) {
        return repo.findTreeByQuery(q);
    }

    /**
     * The shortest period that holds the instant: the one that starts last.
     */
    @Override
    public NOptional<FncPeriod> findPeriodFor(Instant instant) {
        // Queries periods starting up to the instant with no lower bound, then drops those whose
        // end is not after it, as the end is excluded. Sorting by start descending puts the
        // innermost first: for a mid-March instant both the year (January start) and the month
        // (March 1 start) match, and the month wins.
        return NOptional.ofNamedFirst(findPeriodsByQuery(new FncPeriodQuery().whereStartDate().between(null, instant)).stream()
                .filter(p -> p.getEndDate() == null || instant.isBefore(p.getEndDate()))
                .sorted(Comparator.comparing(FncPeriod::getStartDate).reversed())
                .collect(Collectors.toList()), "Period for " + instant);
    }

    /**
     * The period that holds the instant, else its running period (the month), created with its
     * year.
     */
    @Override
    public NCreated<FncPeriod> findOrCreatePeriodFor(Instant instant) {
        // The fallback always creates at month level from the instant's UTC year-month: an instant
        // at 23:30 UTC on a month's last day lands in that month even where local time has moved
        // on.
        return findPeriodFor(instant).map(NCreated::ofExisting)
                .orElseGet(() -> findOrCreateMonth(YearMonth.from(instant.atOffset(ZoneOffset.UTC))));
    }

    @Override
    public NCreated<FncPeriod> findOrCreatePeriodBySelector(FncPeriodSelector selector) {
        // Read once so that every selector case works from the same UTC month.
        YearMonth now = YearMonth.now(ZoneOffset.UTC);
        // This switch expression over the enum has no default, so a new selector constant will not
        // compile until it gets a case here.
        return switch (selector) {
            case RUNNING_CURRENT -> findOrCreateMonth(now);
            // In January minusMonths rolls back to December of the previous year, and
            // findOrCreateMonth then parents it under that previous year.
            case RUNNING_PREVIOUS -> findOrCreateMonth(now.minusMonths(1));
            case ACCOUNTING_CURRENT -> findOrCreateYear(now.getYear());
            case ACCOUNTING_PREVIOUS -> findOrCreateYear(now.getYear() - 1);
        };
    }

    private NCreated<FncPeriod> findOrCreateYear(int year) {
        return findOrCreatePeriod(period(String.valueOf(year), YearMonth.of(year, 1), YearMonth.of(year + 1, 1), null));
    }

    private NCreated<FncPeriod> findOrCreateMonth(YearMonth month) {
        // The year is found or created first so the month can carry it as parent; get() takes the
        // year whether new or existing, so the returned NCreated reports only on the month.
        FncPeriodRef year = findOrCreateYear(month.getYear()).get().toRef();
        return findOrCreatePeriod(period(month.toString(), month, month.plusMonths(1), year));
    }

    /**
     * Name and short name get the same string, the year number or the YearMonth form yyyy-MM; the
     * short name is what findOrCreatePeriod matches on.
     */
    private static FncPeriod period(String name, YearMonth start, YearMonth end, FncPeriodRef parent) {
        FncPeriod period = new FncPeriod();
        period.setName(name);
        period.setShortName(name);
        // Both bounds are midnight UTC on a month's first day, the end being the excluded start of
        // the next period: December's end is January 1 of the next year, as plusMonths rolls the
        // year.
        period.setStartDate(start.atDay(1).atStartOfDay().toInstant(ZoneOffset.UTC));
        period.setEndDate(end.atDay(1).atStartOfDay().toInstant(ZoneOffset.UTC));
        period.setParent(parent);
        return period;
    }

    @Override
    public FncPeriodsConfigModel updateModuleConfig(FncPeriodsConfigModel config) {
        // Saves the model under the module name and the key "config", then returns the same object
        // it was given, not a reread copy.
        settings.updateConfigValue(FncPeriodsModuleId.NAME, "config", config);
        return config;
    }

    @Override
    public FncPeriodsConfigModel findModuleConfig() {
        FncPeriodsConfigModel config = settings.findConfigValue(FncPeriodsModuleId.NAME, "config", FncPeriodsConfigModel.class);
        // When nothing is stored, a fresh default model is returned, so this method never returns
        // null.
        return config == null ? new FncPeriodsConfigModel() : config;
    }
}
