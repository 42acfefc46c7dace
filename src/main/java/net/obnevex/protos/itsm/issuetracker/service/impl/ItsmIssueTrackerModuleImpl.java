/*
 * Implements the tracker service by building one ItsmEntityStore per collection in the
 * constructor, plus two raw repositories for issue history, and delegating nearly every public
 * call to the matching store. Only the issue store is wired to trace, so only issue writes (adds,
 * updates, removals, unremovals and bulk updates) produce history and time-history items; every
 * other store gets a callback that does nothing. Find-or-create methods first resolve the given
 * issue type ref through the type store, then pass the resolved ref both as the name-lookup scope
 * and into the init that fills new entities. Categories, risks, kinds, boards, issues and types
 * are created along a slash path; the rest are created from a single id or name.
 */
package net.obnevex.protos.itsm.issuetracker.service.impl;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.decorator.PulledUp;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.core.infra.model.AppModuleType;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.model.security.AppPrincipal;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.service.impl.entity.AppEntityManager;
import net.obnevex.protos.itsm.issuetracker.infra.bulk.ItsmIssueUpdateQuery;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssue;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueBoard;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueCategory;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueClarity;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueComplexity;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueKind;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueLabel;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssuePriority;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueProgressStep;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueRisk;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueSeverity;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueStatus;
import net.obnevex.protos.itsm.issuetracker.infra.entity.ItsmIssueType;
import net.obnevex.protos.itsm.issuetracker.infra.model.ItsmIssueClarityType;
import net.obnevex.protos.itsm.issuetracker.infra.model.ItsmIssueHistoryItem;
import net.obnevex.protos.itsm.issuetracker.infra.model.ItsmIssueSeverityType;
import net.obnevex.protos.itsm.issuetracker.infra.model.ItsmIssueStatusType;
import net.obnevex.protos.itsm.issuetracker.infra.model.ItsmIssueTimeHistoryItem;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueBoardQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueCategoryQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueClarityQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueComplexityQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueHistoryItemQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueKindQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueLabelQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssuePriorityQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueProgressStepQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueQueryData;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueRiskQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueSeverityQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueStatusQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueTimeHistoryItemQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueTypeQuery;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueBoardRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueCategoryRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueClarityRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueComplexityRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueKindRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueLabelRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssuePriorityRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueProgressStepRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueRiskRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueSeverityRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueStatusRef;
import net.obnevex.protos.itsm.issuetracker.infra.ref.ItsmIssueTypeRef;
import net.obnevex.protos.itsm.issuetracker.service.api.ItsmIssueTrackerModule;

import org.springframework.stereotype.Service;

/**
 * The issue tracker over the generic store: each entity class in its own collection, those of an
 * issue type found by name within it. Each change of an issue writes an item of its history, and
 * each change of its status closes the item of its time in the status before and opens one for the
 * new one.
 */
@Service
@AppModule(name = "ItsmIssueTracker", moduleType = AppModuleType.MAIN)
@PulledUp
public class ItsmIssueTrackerModuleImpl implements ItsmIssueTrackerModule {
    /**
     * Held for scoped(), which the constructor calls, so it must be assigned before any scoped
     * store is built.
     */
    private final AppEntityManager entityManager;
    /**
     * History items of issue actions; they are written only by trace and read only by
     * findIssueHistoryItemByQuery.
     */
    private final AppEntityRepo<ItsmIssueHistoryItem, AppEntityRef, ItsmIssueHistoryItemQuery> history;
    /**
     * Status intervals per issue; an item whose end date is null is the one trace treats as open.
     */
    private final AppEntityRepo<ItsmIssueTimeHistoryItem, AppEntityRef, ItsmIssueTimeHistoryItemQuery> timeHistory;
    /**
     * The only store whose callback is trace. It has no issue-type selector, so issue names are
     * looked up across all types.
     */
    private final ItsmEntityStore<ItsmIssue, ItsmIssueRef, ItsmIssueQuery> issues;
    /**
     * Besides serving the type methods, used by issueType() to resolve refs before every scoped
     * find-or-create.
     */
    private final ItsmEntityStore<ItsmIssueType, ItsmIssueTypeRef, ItsmIssueTypeQuery> types;
    /**
     * This and each store below are scoped: their names are looked up within an issue type, and
     * their writes leave no history.
     */
    private final ItsmEntityStore<ItsmIssueCategory, ItsmIssueCategoryRef, ItsmIssueCategoryQuery> categories;
    private final ItsmEntityStore<ItsmIssueKind, ItsmIssueKindRef, ItsmIssueKindQuery> kinds;
    private final ItsmEntityStore<ItsmIssueBoard, ItsmIssueBoardRef, ItsmIssueBoardQuery> boards;
    private final ItsmEntityStore<ItsmIssueRisk, ItsmIssueRiskRef, ItsmIssueRiskQuery> risks;
    private final ItsmEntityStore<ItsmIssueProgressStep, ItsmIssueProgressStepRef, ItsmIssueProgressStepQuery> progressSteps;
    private final ItsmEntityStore<ItsmIssuePriority, ItsmIssuePriorityRef, ItsmIssuePriorityQuery> priorities;
    private final ItsmEntityStore<ItsmIssueSeverity, ItsmIssueSeverityRef, ItsmIssueSeverityQuery> severities;
    private final ItsmEntityStore<ItsmIssueStatus, ItsmIssueStatusRef, ItsmIssueStatusQuery> statuses;
    private final ItsmEntityStore<ItsmIssueLabel, ItsmIssueLabelRef, ItsmIssueLabelQuery> labels;
    private final ItsmEntityStore<ItsmIssueComplexity, ItsmIssueComplexityRef, ItsmIssueComplexityQuery> complexities;
    private final ItsmEntityStore<ItsmIssueClarity, ItsmIssueClarityRef, ItsmIssueClarityQuery> clarities;

    /**
     * Spring builds this service from the entity manager alone; every store and repository is
     * derived from it here.
     */
    public ItsmIssueTrackerModuleImpl(AppEntityManager entityManager) {
        // Assigned first because scoped() reads this field; if it came later, the scoped stores
        // would get null.
        this.entityManager = entityManager;
        // The builder callback ties the key "issue" to the query's whereIssue selector.
        history = entityManager.repo(ItsmIssueHistoryItem.class, AppEntityRef.class, ItsmIssueHistoryItemQuery.class,
                b -> b.whereRefQuerySelector("issue", b.getQuery().whereIssue()));
        // Same key and selector as the history repository, for the time items.
        timeHistory = entityManager.repo(ItsmIssueTimeHistoryItem.class, AppEntityRef.class, ItsmIssueTimeHistoryItemQuery.class,
                b -> b.whereRefQuerySelector("issue", b.getQuery().whereIssue()));
        // Ties the keys issueType, board and status to their query selectors. A null store
        // selector makes name lookups ignore the type argument, and this::trace makes issue writes
        // recorded. trace reads history and timeHistory, which are assigned above, and runs only
        // when a write happens.
        issues = new ItsmEntityStore<>(entityManager, entityManager.repo(ItsmIssue.class, ItsmIssueRef.class, ItsmIssueQuery.class, b -> b
                .whereRefQuerySelector("issueType", b.getQuery().whereIssueType())
                .whereRefQuerySelector("board", b.getQuery().whereBoard())
                .whereRefQuerySelector("status", b.getQuery().whereStatus())), ItsmIssue::new, ItsmIssueQuery::new, null, this::trace);
        // Types need no ref keys, no type scope and no history: the builder callback and the trace
        // callback both do nothing.
        types = new ItsmEntityStore<>(entityManager, entityManager.repo(ItsmIssueType.class, ItsmIssueTypeRef.class, ItsmIssueTypeQuery.class, b -> {
        }), ItsmIssueType::new, ItsmIssueTypeQuery::new, null, (action, e) -> {
        });
        // Each of these lines hands the query's whereIssueType to scoped(), which uses it both for
        // the repository key and as the store's name-lookup selector.
        categories = scoped(ItsmIssueCategory.class, ItsmIssueCategoryRef.class, ItsmIssueCategoryQuery.class, ItsmIssueCategory::new, ItsmIssueCategoryQuery::new, ItsmIssueCategoryQuery::whereIssueType);
        kinds = scoped(ItsmIssueKind.class, ItsmIssueKindRef.class, ItsmIssueKindQuery.class, ItsmIssueKind::new, ItsmIssueKindQuery::new, ItsmIssueKindQuery::whereIssueType);
        boards = scoped(ItsmIssueBoard.class, ItsmIssueBoardRef.class, ItsmIssueBoardQuery.class, ItsmIssueBoard::new, ItsmIssueBoardQuery::new, ItsmIssueBoardQuery::whereIssueType);
        risks = scoped(ItsmIssueRisk.class, ItsmIssueRiskRef.class, ItsmIssueRiskQuery.class, ItsmIssueRisk::new, ItsmIssueRiskQuery::new, ItsmIssueRiskQuery::whereIssueType);
        progressSteps = scoped(ItsmIssueProgressStep.class, ItsmIssueProgressStepRef.class, ItsmIssueProgressStepQuery.class, ItsmIssueProgressStep::new, ItsmIssueProgressStepQuery::new, ItsmIssueProgressStepQuery::whereIssueType);
        priorities = scoped(ItsmIssuePriority.class, ItsmIssuePriorityRef.class, ItsmIssuePriorityQuery.class, ItsmIssuePriority::new, ItsmIssuePriorityQuery::new, ItsmIssuePriorityQuery::whereIssueType);
        severities = scoped(ItsmIssueSeverity.class, ItsmIssueSeverityRef.class, ItsmIssueSeverityQuery.class, ItsmIssueSeverity::new, ItsmIssueSeverityQuery::new, ItsmIssueSeverityQuery::whereIssueType);
        statuses = scoped(ItsmIssueStatus.class, ItsmIssueStatusRef.class, ItsmIssueStatusQuery.class, ItsmIssueStatus::new, ItsmIssueStatusQuery::new, ItsmIssueStatusQuery::whereIssueType);
        labels = scoped(ItsmIssueLabel.class, ItsmIssueLabelRef.class, ItsmIssueLabelQuery.class, ItsmIssueLabel::new, ItsmIssueLabelQuery::new, ItsmIssueLabelQuery::whereIssueType);
        complexities = scoped(ItsmIssueComplexity.class, ItsmIssueComplexityRef.class, ItsmIssueComplexityQuery.class, ItsmIssueComplexity::new, ItsmIssueComplexityQuery::new, ItsmIssueComplexityQuery::whereIssueType);
        clarities = scoped(ItsmIssueClarity.class, ItsmIssueClarityRef.class, ItsmIssueClarityQuery.class, ItsmIssueClarity::new, ItsmIssueClarityQuery::new, ItsmIssueClarityQuery::whereIssueType);
    }

    /**
     * The store of an entity of an issue type.
     */
    private <E extends AppEntity, R extends AppEntityRef, Q extends AppEntityQuery<Q, R>> ItsmEntityStore<E, R, Q> scoped(Class<E> entityType, Class<R> refType,
            Class<Q> queryType, Supplier<E> newEntity, Supplier<Q> newQuery, Function<Q, AppRefQuerySelector<ItsmIssueTypeRef, Q>> issueType) {
        // The same function builds the repository's "issueType" key and scopes name lookups, so
        // both refer to one field. The trace callback ignores every write.
        return new ItsmEntityStore<>(entityManager, entityManager.repo(entityType, refType, queryType, b -> b.whereRefQuerySelector("issueType", issueType.apply(b.getQuery()))),
                newEntity, newQuery, issueType, (action, e) -> {
                });
    }

    /**
     * The full ref of the issue type that the ref names; one that names none fails with
     * NoSuchElementException.
     */
    private ItsmIssueTypeRef issueType(ItsmIssueTypeRef ref) {
        // Returns toRef of the stored type rather than the caller's ref, so a ref that holds only
        // an id is completed before it is set on new entities and used as the lookup scope.
        return types.byId(ref == null ? null : ref.getId()).get().toRef();
    }

    private void trace(String action, ItsmIssue issue) {
        // One instant serves the history date and both the closing end date and the opening start
        // date, so consecutive time items meet exactly.
        Instant now = Instant.now();
        ItsmIssueHistoryItem item = new ItsmIssueHistoryItem();
        item.setIssue(issue.toRef());
        item.setAction(action);
        item.setStatus(issue.getStatus());
        item.setUser(AppPrincipal.of().getUser());
        item.setDate(now);
        // History is written before any early return, so every traced action leaves a history item
        // even when the status has not changed.
        history.addWithTrace(item);
        // On removal the target status is none, which closes the open interval without opening
        // another; any other action aims at the issue's current status.
        ItsmIssueStatusRef status = action.equals("remove") ? null : issue.getStatus();
        // Scans this issue's time items for the first one without an end date.
        ItsmIssueTimeHistoryItem open = timeHistory.findByQuery(new ItsmIssueTimeHistoryItemQuery().whereIssue().is(issue.toRef())).stream()
                .filter(t -> t.getEndDate() == null).findFirst().orElse(null);
        // Refs are compared by id, so refs that differ only in other fields count as equal.
        // Example: open item on S1 and issue still on S1 returns here. No open item and no status,
        // or a removal with nothing open, also returns, as both sides are null.
        if (Objects.equals(idOf(open == null ? null : open.getStatus()), idOf(status))) {
            return;
        }
        // Example: open item on S1, issue moved to S2: the S1 item gets end date now, then a new
        // S2 item starts now.
        if (open != null) {
            open.setEndDate(now);
            timeHistory.updateWithTrace(open);
        }
        // A new interval is also opened on the first add or on an unremove, where no item is open
        // yet.
        if (status != null) {
            ItsmIssueTimeHistoryItem next = new ItsmIssueTimeHistoryItem();
            next.setIssue(issue.toRef());
            next.setStatus(status);
            next.setStartDate(now);
            timeHistory.addWithTrace(next);
        }
    }

    /**
     * Null-safe id read used by trace and set to compare refs by id only.
     */
    private static String idOf(AppEntityRef ref) {
        return ref == null ? null : ref.getId();
    }

    /**
     * Gives the issue the value unless none is given or it already refers to the same entity.
     */
    private static <V extends AppEntityRef> boolean set(V value, V current, Consumer<V> setter) {
        // The returned flag says whether the setter ran, which updateIssues uses to decide if the
        // issue must be saved.
        if (value == null || Objects.equals(value.getId(), idOf(current))) {
            return false;
        }
        setter.accept(value);
        return true;
    }

    @Override
    public ItsmIssue addIssue(ItsmIssue value) {
        // Through the store, so trace records "add" and opens a time item when the new issue has a
        // status.
        return issues.add(value);
    }

    @Override
    public ItsmIssue updateIssue(ItsmIssue value) {
        // Traced as "update"; a changed status closes the open time item and opens one for the new
        // status.
        return issues.update(value);
    }

    @Override
    public boolean removeIssue(String id, RemoveStrategy removeStrategy) {
        // A successful removal is traced as "remove", which also closes the issue's open time
        // item.
        return issues.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeIssues(String[] ids) {
        // Each issue that was found beforehand and then removed is traced, closing its open time
        // item.
        return issues.removeAll(ids);
    }

    @Override
    public Map<String, Boolean> unremoveIssues(String[] ids) {
        // Each unremoved issue is traced as "unremove", which opens a time item for its current
        // status.
        return issues.unremoveAll(ids);
    }

    @Override
    public Integer updateIssues(ItsmIssueUpdateQuery updateQuery) {
        // Counts issues saved, not fields changed.
        int changed = 0;
        // An update query with no query data gets empty data instead, and the matches come from
        // the issue store's find.
        for (ItsmIssue issue : issues.find(new ItsmIssueQuery(updateQuery.getQuery() == null ? new ItsmIssueQueryData() : updateQuery.getQuery()))) {
            // The non-short-circuit | makes every set run, so all given fields apply in one pass;
            // with || the first change would skip the rest. Example: a category and a status that
            // both differ from the issue's are both set, and the issue is saved once.
            if (set(updateQuery.getCategory(), issue.getCategory(), issue::setCategory) | set(updateQuery.getKind(), issue.getKind(), issue::setKind)
                    | set(updateQuery.getBoard(), issue.getBoard(), issue::setBoard) | set(updateQuery.getRisk(), issue.getRisk(), issue::setRisk)
                    | set(updateQuery.getProgressStep(), issue.getProgressStep(), issue::setProgressStep)
                    | set(updateQuery.getPriority(), issue.getPriority(), issue::setPriority)
                    | set(updateQuery.getSeverity(), issue.getSeverity(), issue::setSeverity) | set(updateQuery.getStatus(), issue.getStatus(), issue::setStatus)
                    | set(updateQuery.getComplexity(), issue.getComplexity(), issue::setComplexity)
                    | set(updateQuery.getClarity(), issue.getClarity(), issue::setClarity)) {
                // Saved through the store, so each changed issue gets its own "update" history
                // item and, on a status change, its time items moved on.
                issues.update(issue);
                // Runs once per saved issue, however many of its fields changed.
                changed++;
            }
        }
        return changed;
    }

    @Override
    public NOptional<ItsmIssueRef> findIssueRefByName(String name) {
        // The null type is not used: the issue store has no type selector, so the name is looked
        // up across all issues.
        return issues.refByName(name, null);
    }

    @Override
    public NOptional<ItsmIssueRef> findIssueRefById(String id) {
        // Ref built from the full issue found by id.
        return issues.refById(id);
    }

    @Override
    public NOptional<ItsmIssue> findIssueById(String id) {
        return issues.byId(id);
    }

    @Override
    public NOptional<ItsmIssue> findIssueByName(String name) {
        // Same unscoped name lookup, returning the issue itself.
        return issues.byName(name, null);
    }

    @Override
    public List<ItsmIssueRef> findIssueRefsByQuery(ItsmIssueQuery query) {
        // Each matched issue is turned into its ref.
        return issues.refs(query);
    }

    @Override
    public List<ItsmIssue> findIssuesByQuery(ItsmIssueQuery query) {
        return issues.find(query);
    }

    @Override
    public AppPaginated<ItsmIssue> findPaginatedIssuesByQuery(ItsmIssueQuery query) {
        // Paging is left to the repository.
        return issues.paginated(query);
    }

    @Override
    public List<AppTreeNode<ItsmIssueRef>> findIssueRefsTreeByQuery(ItsmIssueQuery query) {
        // The store maps each node of the tree from issue to ref.
        return issues.treeRefs(query);
    }

    @Override
    public NOptional<AppTreeNode<ItsmIssue>> findIssueNode(String id) {
        // The node is found through the manager with a fresh issue query.
        return issues.node(id);
    }

    @Override
    public List<AppTreeNode<ItsmIssue>> findIssuesTreeByQuery(ItsmIssueQuery query) {
        return issues.tree(query);
    }

    @Override
    public NCreated<ItsmIssue> findOrCreateIssue(String path) {
        // Path of issue names; new issues get only their name and parent, no type, and each
        // creation is traced as "add".
        return issues.findOrCreatePath(path, null, e -> {
        });
    }

    @Override
    public ItsmIssueCategory addIssueCategory(ItsmIssueCategory value) {
        // Category writes are not traced, so adding, updating or removing one writes no history.
        return categories.add(value);
    }

    @Override
    public ItsmIssueCategory updateIssueCategory(ItsmIssueCategory value) {
        return categories.update(value);
    }

    @Override
    public boolean removeIssueCategory(String id, RemoveStrategy removeStrategy) {
        // The removal strategy is passed through to the entity manager.
        return categories.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeIssueCategories(String[] ids) {
        // Each id gets its own result in the returned map.
        return categories.removeAll(ids);
    }

    @Override
    public NOptional<ItsmIssueCategoryRef> findIssueCategoryRefByName(String name, ItsmIssueTypeRef issueType) {
        // The name is matched within the given type, and the ref is used as given, not resolved
        // through the type store.
        return categories.refByName(name, issueType);
    }

    @Override
    public NOptional<ItsmIssueCategoryRef> findIssueCategoryRefById(String id) {
        return categories.refById(id);
    }

    @Override
    public NOptional<ItsmIssueCategory> findIssueCategoryById(String id) {
        return categories.byId(id);
    }

    @Override
    public NOptional<ItsmIssueCategory> findIssueCategoryByName(String name, ItsmIssueTypeRef issueType) {
        return categories.byName(name, issueType);
    }

    @Override
    public List<ItsmIssueCategoryRef> findIssueCategoryRefsByQuery(ItsmIssueCategoryQuery query) {
        return categories.refs(query);
    }

    @Override
    public List<ItsmIssueCategory> findIssueCategoriesByQuery(ItsmIssueCategoryQuery query) {
        return categories.find(query);
    }

    @Override
    public AppPaginated<ItsmIssueCategory> findPaginatedIssueCategoriesByQuery(ItsmIssueCategoryQuery query) {
        // Paging is left to the repository.
        return categories.paginated(query);
    }

    @Override
    public List<AppTreeNode<ItsmIssueCategoryRef>> findIssueCategoryRefsTreeByQuery(ItsmIssueCategoryQuery query) {
        // The store maps each node of the tree from category to ref.
        return categories.treeRefs(query);
    }

    @Override
    public NOptional<AppTreeNode<ItsmIssueCategory>> findIssueCategoryNode(String id) {
        return categories.node(id);
    }

    @Override
    public List<AppTreeNode<ItsmIssueCategory>> findIssueCategoriesTreeByQuery(ItsmIssueCategoryQuery query) {
        return categories.tree(query);
    }

    @Override
    public NCreated<ItsmIssueCategory> findOrCreateIssueCategory(String path, ItsmIssueTypeRef issueType) {
        // Resolved before creating, so a ref that names no type stops here before anything is
        // written, and the same full ref scopes every level's lookup.
        ItsmIssueTypeRef type = issueType(issueType);
        // Each created level of the path gets the type; levels that already exist are left as they
        // are.
        return categories.findOrCreatePath(path, type, e -> e.setIssueType(type));
    }

    @Override
    public ItsmIssueRisk addIssueRisk(ItsmIssueRisk value) {
        return risks.add(value);
    }

    @Override
    public ItsmIssueRisk updateIssueRisk(ItsmIssueRisk value) {
        return risks.update(value);
    }

    @Override
    public boolean removeIssueRisk(String id, RemoveStrategy removeStrategy) {
        // Not traced: risk removal writes no history.
        return risks.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeIssueRisks(String[] ids) {
        return risks.removeAll(ids);
    }

    @Override
    public NOptional<ItsmIssueRiskRef> findIssueRiskRefByName(String name, ItsmIssueTypeRef issueType) {
        // Name matched within the given type as given, without resolving it.
        return risks.refByName(name, issueType);
    }

    @Override
    public NOptional<ItsmIssueRiskRef> findIssueRiskRefById(String id) {
        return risks.refById(id);
    }

    @Override
    public NOptional<ItsmIssueRisk> findIssueRiskById(String id) {
        return risks.byId(id);
    }

    @Override
    public NOptional<ItsmIssueRisk> findIssueRiskByName(String name, ItsmIssueTypeRef issueType) {
        return risks.byName(name, issueType);
    }

    @Override
    public List<ItsmIssueRiskRef> findIssueRiskRefsByQuery(ItsmIssueRiskQuery query) {
        return risks.refs(query);
    }

    @Override
    public List<ItsmIssueRisk> findIssueRisksByQuery(ItsmIssueRiskQuery query) {
        return risks.find(query);
    }

    @Override
    public AppPaginated<ItsmIssueRisk> findPaginatedIssueRisksByQuery(ItsmIssueRiskQuery query) {
        return risks.paginated(query);
    }

    @Override
    public List<AppTreeNode<ItsmIssueRiskRef>> findIssueRiskRefsTreeByQuery(ItsmIssueRiskQuery query) {
        // The store maps each node of the tree from risk to ref.
        return risks.treeRefs(query);
    }

    @Override
    public NOptional<AppTreeNode<ItsmIssueRisk>> findIssueRiskNode(String id) {
        return risks.node(id);
    }

    @Override
    public List<AppTreeNode<ItsmIssueRisk>> findIssueRisksTreeByQuery(ItsmIssueRiskQuery query) {
        return risks.tree(query);
    }

    @Override
    public NCreated<ItsmIssueRisk> findOrCreateIssueRisk(String path, ItsmIssueTypeRef issueType, ItsmIssueSeverityType severityType, int weight) {
        // Resolved once, then shared by the lookup scope and the init.
        ItsmIssueTypeRef type = issueType(issueType);
        // Every risk created along the path, parents included, gets the same severity type and
        // weight; existing ones keep their own.
        return risks.findOrCreatePath(path, type, e -> {
            e.setIssueType(type);
            e.setSeverityType(severityType);
            e.setWeight(weight);
        });
    }

    @Override
    public ItsmIssueKind addIssueKind(ItsmIssueKind value) {
        return kinds.add(value);
    }

    @Override
    public ItsmIssueKind updateIssueKind(ItsmIssueKind value) {
        return kinds.update(value);
    }

    @Override
    public boolean removeIssueKind(String id, RemoveStrategy removeStrategy) {
        // Not traced: kind removal writes no history.
        return kinds.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeIssueKinds(String[] ids) {
        return kinds.removeAll(ids);
    }

    @Override
    public NOptional<ItsmIssueKindRef> findIssueKindRefByName(String name, ItsmIssueTypeRef issueType) {
        // Name matched within the given type as given, without resolving it.
        return kinds.refByName(name, issueType);
    }

    @Override
    public NOptional<ItsmIssueKindRef> findIssueKindRefById(String id) {
        return kinds.refById(id);
    }

    @Override
    public NOptional<ItsmIssueKind> findIssueKindById(String id) {
        return kinds.byId(id);
    }

    @Override
    public NOptional<ItsmIssueKind> findIssueKindByName(String name, ItsmIssueTypeRef issueType) {
        return kinds.byName(name, issueType);
    }

    @Override
    public List<ItsmIssueKindRef> findIssueKindRefsByQuery(ItsmIssueKindQuery query) {
        return kinds.refs(query);
    }

    @Override
    public List<ItsmIssueKind> findIssueKindsByQuery(ItsmIssueKindQuery query) {
        return kinds.find(query);
    }

    @Override
    public AppPaginated<ItsmIssueKind> findPaginatedIssueKindsByQuery(ItsmIssueKindQuery query) {
        return kinds.paginated(query);
    }

    @Override
    public List<AppTreeNode<ItsmIssueKindRef>> findIssueKindRefsTreeByQuery(ItsmIssueKindQuery query) {
        // The store maps each node of the tree from kind to ref.
        return kinds.treeRefs(query);
    }

    @Override
    public NOptional<AppTreeNode<ItsmIssueKind>> findIssueKindNode(String id) {
        return kinds.node(id);
    }

    @Override
    public List<AppTreeNode<ItsmIssueKind>> findIssueKindsTreeByQuery(ItsmIssueKindQuery query) {
        return kinds.tree(query);
    }

    @Override
    public NCreated<ItsmIssueKind> findOrCreateIssueKind(String path, ItsmIssueTypeRef issueType) {
        // Resolved once, then shared by the lookup scope and the init.
        ItsmIssueTypeRef type = issueType(issueType);
        // Each created kind along the path gets the type; existing ones are left as they are.
        return kinds.findOrCreatePath(path, type, e -> e.setIssueType(type));
    }

    @Override
    public ItsmIssueProgressStep addIssueProgressStep(ItsmIssueProgressStep value) {
        return progressSteps.add(value);
    }

    @Override
    public ItsmIssueProgressStep updateIssueProgressStep(ItsmIssueProgressStep value) {
        return progressSteps.update(value);
    }

    @Override
    public boolean removeIssueProgressStep(String id, RemoveStrategy removeStrategy) {
        // Not traced: progress step removal writes no history.
        return progressSteps.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeIssueProgressSteps(String[] ids) {
        return progressSteps.removeAll(ids);
    }

    @Override
    public NOptional<ItsmIssueProgressStepRef> findIssueProgressStepRefByName(String name, ItsmIssueTypeRef issueType) {
        // Name matched within the given type as given, without resolving it.
        return progressSteps.refByName(name, issueType);
    }

    @Override
    public NOptional<ItsmIssueProgressStepRef> findIssueProgressStepRefById(String id) {
        return progressSteps.refById(id);
    }

    @Override
    public NOptional<ItsmIssueProgressStep> findIssueProgressStepById(String id) {
        return progressSteps.byId(id);
    }

    @Override
    public NOptional<ItsmIssueProgressStep> findIssueProgressStepByName(String name, ItsmIssueTypeRef issueType) {
        return progressSteps.byName(name, issueType);
    }

    @Override
    public List<ItsmIssueProgressStepRef> findIssueProgressStepRefsByQuery(ItsmIssueProgressStepQuery query) {
        return progressSteps.refs(query);
    }

    @Override
    public List<ItsmIssueProgressStep> findIssueProgressStepsByQuery(ItsmIssueProgressStepQuery query) {
        return progressSteps.find(query);
    }

    @Override
    public AppPaginated<ItsmIssueProgressStep> findPaginatedIssueProgressStepsByQuery(ItsmIssueProgressStepQuery query) {
        return progressSteps.paginated(query);
    }

    @Override
    public NCreated<ItsmIssueProgressStep> findOrCreateIssueProgressStep(String id, ItsmIssueTypeRef issueType, int weight) {
        // Resolved once, then shared by the lookup scope and the init.
        ItsmIssueTypeRef type = issueType(issueType);
        // Flat lookup: the string is tried as an id, then as a name within the type. Type and
        // weight are set only on a new step, so an existing step keeps its weight.
        return progressSteps.findOrCreate(id, type, e -> {
            e.setIssueType(type);
            e.setWeight(weight);
        });
    }

    @Override
    public ItsmIssuePriority addIssuePriority(ItsmIssuePriority value) {
        return priorities.add(value);
    }

    @Override
    public ItsmIssuePriority updateIssuePriority(ItsmIssuePriority value) {
        return priorities.update(value);
    }

    @Override
    public boolean removeIssuePriority(String id, RemoveStrategy removeStrategy) {
        // Not traced: priority removal writes no history.
        return priorities.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeIssuePriorities(String[] ids) {
        return priorities.removeAll(ids);
    }

    @Override
    public NOptional<ItsmIssuePriorityRef> findIssuePriorityRefByName(String name, ItsmIssueTypeRef issueType) {
        // Name matched within the given type as given, without resolving it.
        return priorities.refByName(name, issueType);
    }

    @Override
    public NOptional<ItsmIssuePriorityRef> findIssuePriorityRefById(String id) {
        return priorities.refById(id);
    }

    @Override
    public NOptional<ItsmIssuePriority> findIssuePriorityById(String id) {
        return priorities.byId(id);
    }

    @Override
    public NOptional<ItsmIssuePriority> findIssuePriorityByName(String name, ItsmIssueTypeRef issueType) {
        return priorities.byName(name, issueType);
    }

    @Override
    public List<ItsmIssuePriorityRef> findIssuePriorityRefsByQuery(ItsmIssuePriorityQuery query) {
        return priorities.refs(query);
    }

    @Override
    public List<ItsmIssuePriority> findIssuePrioritiesByQuery(ItsmIssuePriorityQuery query) {
        return priorities.find(query);
    }

    @Override
    public AppPaginated<ItsmIssuePriority> findPaginatedIssuePrioritiesByQuery(ItsmIssuePriorityQuery query) {
        return priorities.paginated(query);
    }

    @Override
    public NCreated<ItsmIssuePriority> findOrCreateIssuePriority(String id, ItsmIssueTypeRef issueType, int weight) {
        // Resolved once, then shared by the lookup scope and the init.
        ItsmIssueTypeRef type = issueType(issueType);
        // Flat lookup by id, then by name within the type; type and weight are set only on a new
        // priority.
        return priorities.findOrCreate(id, type, e -> {
            e.setIssueType(type);
            e.setWeight(weight);
        });
    }

    @Override
    public ItsmIssueSeverity addIssueSeverity(ItsmIssueSeverity value) {
        return severities.add(value);
    }

    @Override
    public ItsmIssueSeverity updateIssueSeverity(ItsmIssueSeverity value) {
        return severities.update(value);
    }

    @Override
    public boolean removeIssueSeverity(String id, RemoveStrategy removeStrategy) {
        // Not traced: severity removal writes no history.
        return severities.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeIssueSeverities(String[] ids) {
        return severities.removeAll(ids);
    }

    @Override
    public NOptional<ItsmIssueSeverityRef> findIssueSeverityRefByName(String name, ItsmIssueTypeRef issueType) {
        // Name matched within the given type as given, without resolving it.
        return severities.refByName(name, issueType);
    }

    @Override
    public NOptional<ItsmIssueSeverityRef> findIssueSeverityRefById(String id) {
        return severities.refById(id);
    }

    @Override
    public NOptional<ItsmIssueSeverity> findIssueSeverityById(String id) {
        return severities.byId(id);
    }

    @Override
    public NOptional<ItsmIssueSeverity> findIssueSeverityByName(String name, ItsmIssueTypeRef issueType) {
        return severities.byName(name, issueType);
    }

    @Override
    public List<ItsmIssueSeverityRef> findIssueSeverityRefsByQuery(ItsmIssueSeverityQuery query) {
        return severities.refs(query);
    }

    @Override
    public List<ItsmIssueSeverity> findIssueSeveritiesByQuery(ItsmIssueSeverityQuery query) {
        return severities.find(query);
    }

    @Override
    public AppPaginated<ItsmIssueSeverity> findPaginatedIssueSeveritiesByQuery(ItsmIssueSeverityQuery query) {
        return severities.paginated(query);
    }

    @Override
    public NCreated<ItsmIssueSeverity> findOrCreateIssueSeverity(String id, ItsmIssueTypeRef issueType, ItsmIssueSeverityType severityType, int weight) {
        // Resolved once, then shared by the lookup scope and the init.
        ItsmIssueTypeRef type = issueType(issueType);
        // Flat lookup by id, then by name within the type; type, severity type and weight are set
        // only on a new severity.
        return severities.findOrCreate(id, type, e -> {
            e.setIssueType(type);
            e.setSeverityType(severityType);
            e.setWeight(weight);
        });
    }

    @Override
    public ItsmIssueStatus addIssueStatus(ItsmIssueStatus value) {
        return statuses.add(value);
    }

    @Override
    public ItsmIssueStatus updateIssueStatus(ItsmIssueStatus value) {
        return statuses.update(value);
    }

    @Override
    public boolean removeIssueStatus(String id, RemoveStrategy removeStrategy) {
        // Status writes are not traced, so removing a status writes no history of its own.
        return statuses.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeIssueStatuses(String[] ids) {
        return statuses.removeAll(ids);
    }

    @Override
    public NOptional<ItsmIssueStatusRef> findIssueStatusRefByName(String name, ItsmIssueTypeRef issueType) {
        // Name matched within the given type as given, without resolving it.
        return statuses.refByName(name, issueType);
    }

    @Override
    public NOptional<ItsmIssueStatusRef> findIssueStatusRefById(String id) {
        return statuses.refById(id);
    }

    @Override
    public NOptional<ItsmIssueStatus> findIssueStatusById(String id) {
        return statuses.byId(id);
    }

    @Override
    public NOptional<ItsmIssueStatus> findIssueStatusByName(String name, ItsmIssueTypeRef issueType) {
        return statuses.byName(name, issueType);
    }

    @Override
    public List<ItsmIssueStatusRef> findIssueStatusRefsByQuery(ItsmIssueStatusQuery query) {
        return statuses.refs(query);
    }

    @Override
    public List<ItsmIssueStatus> findIssueStatusesByQuery(ItsmIssueStatusQuery query) {
        return statuses.find(query);
    }

    @Override
    public AppPaginated<ItsmIssueStatus> findPaginatedIssueStatusesByQuery(ItsmIssueStatusQuery query) {
        return statuses.paginated(query);
    }

    @Override
    public NCreated<ItsmIssueStatus> findOrCreateIssueStatus(String id, ItsmIssueTypeRef issueType, ItsmIssueStatusType statusType) {
        // Resolved once, then shared by the lookup scope and the init.
        ItsmIssueTypeRef type = issueType(issueType);
        // Flat lookup by id, then by name within the type; type and status type are set only on a
        // new status.
        return statuses.findOrCreate(id, type, e -> {
            e.setIssueType(type);
            e.setStatusType(statusType);
        });
    }

    @Override
    public ItsmIssueLabel addIssueLabel(ItsmIssueLabel value) {
        return labels.add(value);
    }

    @Override
    public ItsmIssueLabel updateIssueLabel(ItsmIssueLabel value) {
        return labels.update(value);
    }

    @Override
    public boolean removeIssueLabel(String id, RemoveStrategy removeStrategy) {
        // Not traced: label removal writes no history.
        return labels.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeIssueLabels(String[] ids) {
        return labels.removeAll(ids);
    }

    @Override
    public NOptional<ItsmIssueLabelRef> findIssueLabelRefByName(String name, ItsmIssueTypeRef issueType) {
        // Name matched within the given type as given, without resolving it.
        return labels.refByName(name, issueType);
    }

    @Override
    public NOptional<ItsmIssueLabelRef> findIssueLabelRefById(String id) {
        return labels.refById(id);
    }

    @Override
    public NOptional<ItsmIssueLabel> findIssueLabelById(String id) {
        return labels.byId(id);
    }

    @Override
    public NOptional<ItsmIssueLabel> findIssueLabelByName(String name, ItsmIssueTypeRef issueType) {
        return labels.byName(name, issueType);
    }

    @Override
    public List<ItsmIssueLabelRef> findIssueLabelRefsByQuery(ItsmIssueLabelQuery query) {
        return labels.refs(query);
    }

    @Override
    public List<ItsmIssueLabel> findIssueLabelsByQuery(ItsmIssueLabelQuery query) {
        return labels.find(query);
    }

    @Override
    public AppPaginated<ItsmIssueLabel> findPaginatedIssueLabelsByQuery(ItsmIssueLabelQuery query) {
        return labels.paginated(query);
    }

    @Override
    public NCreated<ItsmIssueLabel> findOrCreateIssueLabel(String id, ItsmIssueTypeRef issueType) {
        // Resolved once, then shared by the lookup scope and the init.
        ItsmIssueTypeRef type = issueType(issueType);
        // Flat lookup by id, then by name within the type; only a new label gets the type.
        return labels.findOrCreate(id, type, e -> e.setIssueType(type));
    }

    @Override
    public ItsmIssueComplexity addIssueComplexity(ItsmIssueComplexity value) {
        return complexities.add(value);
    }

    @Override
    public ItsmIssueComplexity updateIssueComplexity(ItsmIssueComplexity value) {
        return complexities.update(value);
    }

    @Override
    public boolean removeIssueComplexity(String id, RemoveStrategy removeStrategy) {
        // Not traced: complexity removal writes no history.
        return complexities.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeIssueComplexities(String[] ids) {
        return complexities.removeAll(ids);
    }

    @Override
    public NOptional<ItsmIssueComplexityRef> findIssueComplexityRefByName(String name, ItsmIssueTypeRef issueType) {
        // Name matched within the given type as given, without resolving it.
        return complexities.refByName(name, issueType);
    }

    @Override
    public NOptional<ItsmIssueComplexityRef> findIssueComplexityRefById(String id) {
        return complexities.refById(id);
    }

    @Override
    public NOptional<ItsmIssueComplexity> findIssueComplexityById(String id) {
        return complexities.byId(id);
    }

    @Override
    public NOptional<ItsmIssueComplexity> findIssueComplexityByName(String name, ItsmIssueTypeRef issueType) {
        return complexities.byName(name, issueType);
    }

    @Override
    public List<ItsmIssueComplexityRef> findIssueComplexityRefsByQuery(ItsmIssueComplexityQuery query) {
        return complexities.refs(query);
    }

    @Override
    public List<ItsmIssueComplexity> findIssueComplexitiesByQuery(ItsmIssueComplexityQuery query) {
        return complexities.find(query);
    }

    @Override
    public AppPaginated<ItsmIssueComplexity> findPaginatedIssueComplexitiesByQuery(ItsmIssueComplexityQuery query) {
        return complexities.paginated(query);
    }

    @Override
    public NCreated<ItsmIssueComplexity> findOrCreateIssueComplexity(String id, ItsmIssueTypeRef issueType, int weight) {
        // Resolved once, then shared by the lookup scope and the init.
        ItsmIssueTypeRef type = issueType(issueType);
        // Flat lookup by id, then by name within the type; type and weight are set only on a new
        // complexity.
        return complexities.findOrCreate(id, type, e -> {
            e.setIssueType(type);
            e.setWeight(weight);
        });
    }

    @Override
    public ItsmIssueClarity addIssueClarity(ItsmIssueClarity value) {
        return clarities.add(value);
    }

    @Override
    public ItsmIssueClarity updateIssueClarity(ItsmIssueClarity value) {
        return clarities.update(value);
    }

    @Override
    public boolean removeIssueClarity(String id, RemoveStrategy removeStrategy) {
        // Not traced: clarity removal writes no history.
        return clarities.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeIssueClarities(String[] ids) {
        return clarities.removeAll(ids);
    }

    @Override
    public NOptional<ItsmIssueClarityRef> findIssueClarityRefByName(String name, ItsmIssueTypeRef issueType) {
        // Name matched within the given type as given, without resolving it.
        return clarities.refByName(name, issueType);
    }

    @Override
    public NOptional<ItsmIssueClarityRef> findIssueClarityRefById(String id) {
        return clarities.refById(id);
    }

    @Override
    public NOptional<ItsmIssueClarity> findIssueClarityById(String id) {
        return clarities.byId(id);
    }

    @Override
    public NOptional<ItsmIssueClarity> findIssueClarityByName(String name, ItsmIssueTypeRef issueType) {
        return clarities.byName(name, issueType);
    }

    @Override
    public List<ItsmIssueClarityRef> findIssueClarityRefsByQuery(ItsmIssueClarityQuery query) {
        return clarities.refs(query);
    }

    @Override
    public List<ItsmIssueClarity> findIssueClaritiesByQuery(ItsmIssueClarityQuery query) {
        return clarities.find(query);
    }

    @Override
    public AppPaginated<ItsmIssueClarity> findPaginatedIssueClaritiesByQuery(ItsmIssueClarityQuery query) {
        return clarities.paginated(query);
    }

    @Override
    public NCreated<ItsmIssueClarity> findOrCreateIssueClarity(String id, ItsmIssueTypeRef issueType, ItsmIssueClarityType clarityType, int weight) {
        // Resolved once, then shared by the lookup scope and the init.
        ItsmIssueTypeRef type = issueType(issueType);
        // Flat lookup by id, then by name within the type; type, clarity type and weight are set
        // only on a new clarity.
        return clarities.findOrCreate(id, type, e -> {
            e.setIssueType(type);
            e.setClarityType(clarityType);
            e.setWeight(weight);
        });
    }

    @Override
    public ItsmIssueBoard addIssueBoard(ItsmIssueBoard value) {
        return boards.add(value);
    }

    @Override
    public ItsmIssueBoard updateIssueBoard(ItsmIssueBoard value) {
        return boards.update(value);
    }

    @Override
    public boolean removeIssueBoard(String id, RemoveStrategy removeStrategy) {
        // Not traced: board removal writes no history.
        return boards.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeIssueBoards(String[] ids) {
        return boards.removeAll(ids);
    }

    @Override
    public NOptional<ItsmIssueBoardRef> findIssueBoardRefByName(String name, ItsmIssueTypeRef issueType) {
        // Name matched within the given type as given, without resolving it.
        return boards.refByName(name, issueType);
    }

    @Override
    public NOptional<ItsmIssueBoardRef> findIssueBoardRefById(String id) {
        return boards.refById(id);
    }

    @Override
    public NOptional<ItsmIssueBoard> findIssueBoardById(String id) {
        return boards.byId(id);
    }

    @Override
    public NOptional<ItsmIssueBoard> findIssueBoardByName(String name, ItsmIssueTypeRef issueType) {
        return boards.byName(name, issueType);
    }

    @Override
    public List<ItsmIssueBoardRef> findIssueBoardRefsByQuery(ItsmIssueBoardQuery query) {
        return boards.refs(query);
    }

    @Override
    public List<ItsmIssueBoard> findIssueBoardsByQuery(ItsmIssueBoardQuery query) {
        return boards.find(query);
    }

    @Override
    public AppPaginated<ItsmIssueBoard> findPaginatedIssueBoardsByQuery(ItsmIssueBoardQuery query) {
        return boards.paginated(query);
    }

    @Override
    public List<AppTreeNode<ItsmIssueBoardRef>> findIssueBoardRefsTreeByQuery(ItsmIssueBoardQuery query) {
        // The store maps each node of the tree from board to ref.
        return boards.treeRefs(query);
    }

    @Override
    public NOptional<AppTreeNode<ItsmIssueBoard>> findIssueBoardNode(String id) {
        return boards.node(id);
    }

    @Override
    public List<AppTreeNode<ItsmIssueBoard>> findIssueBoardsTreeByQuery(ItsmIssueBoardQuery query) {
        return boards.tree(query);
    }

    @Override
    public NCreated<ItsmIssueBoard> findOrCreateIssueBoard(String path, ItsmIssueTypeRef issueType) {
        // Resolved once, then shared by the lookup scope and the init.
        ItsmIssueTypeRef type = issueType(issueType);
        // Each created board along the path gets the type; existing boards are left as they are.
        return boards.findOrCreatePath(path, type, e -> e.setIssueType(type));
    }

    @Override
    public ItsmIssueType addIssueType(ItsmIssueType value) {
        return types.add(value);
    }

    @Override
    public ItsmIssueType updateIssueType(ItsmIssueType value) {
        return types.update(value);
    }

    @Override
    public boolean removeIssueType(String id, RemoveStrategy removeStrategy) {
        // Not traced, and the removal strategy is passed through to the entity manager.
        return types.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeIssueTypes(String[] ids) {
        return types.removeAll(ids);
    }

    @Override
    public NOptional<ItsmIssueTypeRef> findIssueTypeRefByName(String name) {
        // The null type is not used: the type store has no type selector, so the name is looked up
        // among all types.
        return types.refByName(name, null);
    }

    @Override
    public NOptional<ItsmIssueTypeRef> findIssueTypeRefById(String id) {
        return types.refById(id);
    }

    @Override
    public NOptional<ItsmIssueType> findIssueTypeById(String id) {
        return types.byId(id);
    }

    @Override
    public NOptional<ItsmIssueType> findIssueTypeByName(String name) {
        return types.byName(name, null);
    }

    @Override
    public List<ItsmIssueTypeRef> findIssueTypeRefsByQuery(ItsmIssueTypeQuery query) {
        return types.refs(query);
    }

    @Override
    public List<ItsmIssueType> findIssueTypesByQuery(ItsmIssueTypeQuery query) {
        return types.find(query);
    }

    @Override
    public AppPaginated<ItsmIssueType> findPaginatedIssueTypesByQuery(ItsmIssueTypeQuery query) {
        return types.paginated(query);
    }

    @Override
    public List<AppTreeNode<ItsmIssueTypeRef>> findIssueTypeRefsTreeByQuery(ItsmIssueTypeQuery query) {
        // The store maps each node of the tree from type to ref.
        return types.treeRefs(query);
    }

    @Override
    public NOptional<AppTreeNode<ItsmIssueType>> findIssueTypeNode(String id) {
        return types.node(id);
    }

    @Override
    public List<AppTreeNode<ItsmIssueType>> findIssueTypesTreeByQuery(ItsmIssueTypeQuery query) {
        return types.tree(query);
    }

    @Override
    public NCreated<ItsmIssueType> findOrCreateIssueType(String path) {
        // Types are created along the path without scope; new ones get only their name and parent.
        return types.findOrCreatePath(path, null, e -> {
        });
    }

    @Override
    public List<ItsmIssueHistoryItem> findIssueHistoryItemByQuery(ItsmIssueHistoryItemQuery query) {
        // Read straight from the repository; these items come only from trace.
        return history.findByQuery(query);
    }

    @Override
    public List<ItsmIssueTimeHistoryItem> findIssueTimeHistoryItemByQuery(ItsmIssueTimeHistoryItemQuery query) {
        // Read straight from the repository; an item with no end date is the issue's open
        // interval.
        return timeHistory.findByQuery(query);
    }
}
