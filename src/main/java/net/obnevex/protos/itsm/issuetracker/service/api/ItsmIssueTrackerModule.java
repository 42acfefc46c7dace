/*
 * Declares the issue tracker's service calls. Issues, issue types and each per-type entity get the
 * same set of calls: add, update, remove, lookups by name and id, query and find-or-create. Two
 * history queries close the list. Most lookups come in pairs, one returning an ItsmXRef handle and
 * one returning the full entity, and single lookups return NOptional. Issues, types, categories,
 * risks, kinds and boards also have tree and node queries and are found-or-created by path. The
 * other entities are found-or-created by id, with the extra fields a new record takes, such as a
 * weight or a type. Apart from issues and issue types, every name lookup and find-or-create also
 * takes an ItsmIssueTypeRef.
 */
package net.obnevex.protos.itsm.issuetracker.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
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

/**
 * The ITSM issue tracker: issues, in trees, and per issue type their categories, kinds, boards
 * and risks (trees), progress steps, priorities, severities, statuses, labels, complexities and
 * clarities; and the history of each issue.
 */
public interface ItsmIssueTrackerModule {
    /**
     * Add and update both take and return a full ItsmIssue; the same add, update, remove and find
     * shape repeats below for each entity of the module.
     */
    ItsmIssue addIssue(ItsmIssue value);

    ItsmIssue updateIssue(ItsmIssue value);

    /**
     * Single removal takes a RemoveStrategy and answers with a boolean, while the bulk form below
     * takes only ids and reports a Boolean per id in the returned map.
     */
    boolean removeIssue(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeIssues(String[] ids);

    /**
     * Only issues have an unremove call; it takes ids and answers per id in the same way
     * removeIssues does.
     */
    Map<String, Boolean> unremoveIssues(String[] ids);

    /**
     * Bulk update described by an ItsmIssueUpdateQuery instead of entity values; it returns an
     * Integer, not the changed issues.
     */
    Integer updateIssues(ItsmIssueUpdateQuery updateQuery);

    /**
     * Issue name lookups take only the name, unlike the per-type entities below, which also need
     * an ItsmIssueTypeRef.
     */
    NOptional<ItsmIssueRef> findIssueRefByName(String name);

    /**
     * The Ref form returns an ItsmIssueRef and findIssueById the full ItsmIssue; both come wrapped
     * in NOptional.
     */
    NOptional<ItsmIssueRef> findIssueRefById(String id);

    NOptional<ItsmIssue> findIssueById(String id);

    NOptional<ItsmIssue> findIssueByName(String name);

    /**
     * One ItsmIssueQuery serves three result shapes: a list of refs, a list of entities, or an
     * AppPaginated page.
     */
    List<ItsmIssueRef> findIssueRefsByQuery(ItsmIssueQuery query);

    List<ItsmIssue> findIssuesByQuery(ItsmIssueQuery query);

    AppPaginated<ItsmIssue> findPaginatedIssuesByQuery(ItsmIssueQuery query);

    /**
     * Tree forms return lists of AppTreeNode for a query, and findIssueNode fetches one node by
     * id; only the tree-kept entities have these calls.
     */
    List<AppTreeNode<ItsmIssueRef>> findIssueRefsTreeByQuery(ItsmIssueQuery query);

    NOptional<AppTreeNode<ItsmIssue>> findIssueNode(String id);

    List<AppTreeNode<ItsmIssue>> findIssuesTreeByQuery(ItsmIssueQuery query);

    /**
     * Takes a path rather than an id and returns the issue wrapped in NCreated; path-based
     * find-or-create is shared by issues, types, categories, risks, kinds and boards.
     */
    NCreated<ItsmIssue> findOrCreateIssue(String path);

    ItsmIssueCategory addIssueCategory(ItsmIssueCategory value);

    ItsmIssueCategory updateIssueCategory(ItsmIssueCategory value);

    boolean removeIssueCategory(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeIssueCategories(String[] ids);

    /**
     * Category name lookups need the issue type as well as the name; ItsmIssueTypeRef.of(id)
     * builds one from a bare id and gives null when the id is blank.
     */
    NOptional<ItsmIssueCategoryRef> findIssueCategoryRefByName(String name, ItsmIssueTypeRef issueType);

    NOptional<ItsmIssueCategoryRef> findIssueCategoryRefById(String id);

    NOptional<ItsmIssueCategory> findIssueCategoryById(String id);

    NOptional<ItsmIssueCategory> findIssueCategoryByName(String name, ItsmIssueTypeRef issueType);

    List<ItsmIssueCategoryRef> findIssueCategoryRefsByQuery(ItsmIssueCategoryQuery query);

    List<ItsmIssueCategory> findIssueCategoriesByQuery(ItsmIssueCategoryQuery query);

    AppPaginated<ItsmIssueCategory> findPaginatedIssueCategoriesByQuery(ItsmIssueCategoryQuery query);

    List<AppTreeNode<ItsmIssueCategoryRef>> findIssueCategoryRefsTreeByQuery(ItsmIssueCategoryQuery query);

    NOptional<AppTreeNode<ItsmIssueCategory>> findIssueCategoryNode(String id);

    List<AppTreeNode<ItsmIssueCategory>> findIssueCategoriesTreeByQuery(ItsmIssueCategoryQuery query);

    /**
     * Path plus issue type; findOrCreateIssueKind and findOrCreateIssueBoard take the same pair.
     */
    NCreated<ItsmIssueCategory> findOrCreateIssueCategory(String path, ItsmIssueTypeRef issueType);

    ItsmIssueRisk addIssueRisk(ItsmIssueRisk value);

    ItsmIssueRisk updateIssueRisk(ItsmIssueRisk value);

    boolean removeIssueRisk(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeIssueRisks(String[] ids);

    NOptional<ItsmIssueRiskRef> findIssueRiskRefByName(String name, ItsmIssueTypeRef issueType);

    NOptional<ItsmIssueRiskRef> findIssueRiskRefById(String id);

    NOptional<ItsmIssueRisk> findIssueRiskById(String id);

    NOptional<ItsmIssueRisk> findIssueRiskByName(String name, ItsmIssueTypeRef issueType);

    List<ItsmIssueRiskRef> findIssueRiskRefsByQuery(ItsmIssueRiskQuery query);

    List<ItsmIssueRisk> findIssueRisksByQuery(ItsmIssueRiskQuery query);

    AppPaginated<ItsmIssueRisk> findPaginatedIssueRisksByQuery(ItsmIssueRiskQuery query);

    List<AppTreeNode<ItsmIssueRiskRef>> findIssueRiskRefsTreeByQuery(ItsmIssueRiskQuery query);

    NOptional<AppTreeNode<ItsmIssueRisk>> findIssueRiskNode(String id);

    List<AppTreeNode<ItsmIssueRisk>> findIssueRisksTreeByQuery(ItsmIssueRiskQuery query);

    /**
     * Unlike the other tree-kept entities, risks also need an ItsmIssueSeverityType and an int
     * weight at find-or-create, besides path and issue type.
     */
    NCreated<ItsmIssueRisk> findOrCreateIssueRisk(String path, ItsmIssueTypeRef issueType, ItsmIssueSeverityType severityType, int weight);

    ItsmIssueKind addIssueKind(ItsmIssueKind value);

    ItsmIssueKind updateIssueKind(ItsmIssueKind value);

    boolean removeIssueKind(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeIssueKinds(String[] ids);

    NOptional<ItsmIssueKindRef> findIssueKindRefByName(String name, ItsmIssueTypeRef issueType);

    NOptional<ItsmIssueKindRef> findIssueKindRefById(String id);

    NOptional<ItsmIssueKind> findIssueKindById(String id);

    NOptional<ItsmIssueKind> findIssueKindByName(String name, ItsmIssueTypeRef issueType);

    List<ItsmIssueKindRef> findIssueKindRefsByQuery(ItsmIssueKindQuery query);

    List<ItsmIssueKind> findIssueKindsByQuery(ItsmIssueKindQuery query);

    AppPaginated<ItsmIssueKind> findPaginatedIssueKindsByQuery(ItsmIssueKindQuery query);

    List<AppTreeNode<ItsmIssueKindRef>> findIssueKindRefsTreeByQuery(ItsmIssueKindQuery query);

    NOptional<AppTreeNode<ItsmIssueKind>> findIssueKindNode(String id);

    List<AppTreeNode<ItsmIssueKind>> findIssueKindsTreeByQuery(ItsmIssueKindQuery query);

    NCreated<ItsmIssueKind> findOrCreateIssueKind(String path, ItsmIssueTypeRef issueType);

    /**
     * Progress steps, like the priorities, severities, statuses, labels, complexities and
     * clarities after them, have no tree or node queries.
     */
    ItsmIssueProgressStep addIssueProgressStep(ItsmIssueProgressStep value);

    ItsmIssueProgressStep updateIssueProgressStep(ItsmIssueProgressStep value);

    boolean removeIssueProgressStep(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeIssueProgressSteps(String[] ids);

    NOptional<ItsmIssueProgressStepRef> findIssueProgressStepRefByName(String name, ItsmIssueTypeRef issueType);

    NOptional<ItsmIssueProgressStepRef> findIssueProgressStepRefById(String id);

    NOptional<ItsmIssueProgressStep> findIssueProgressStepById(String id);

    NOptional<ItsmIssueProgressStep> findIssueProgressStepByName(String name, ItsmIssueTypeRef issueType);

    List<ItsmIssueProgressStepRef> findIssueProgressStepRefsByQuery(ItsmIssueProgressStepQuery query);

    List<ItsmIssueProgressStep> findIssueProgressStepsByQuery(ItsmIssueProgressStepQuery query);

    AppPaginated<ItsmIssueProgressStep> findPaginatedIssueProgressStepsByQuery(ItsmIssueProgressStepQuery query);

    /**
     * Flat entities are found-or-created by id, not path; progress steps add an int weight to the
     * id and issue type.
     */
    NCreated<ItsmIssueProgressStep> findOrCreateIssueProgressStep(String id, ItsmIssueTypeRef issueType, int weight);

    ItsmIssuePriority addIssuePriority(ItsmIssuePriority value);

    ItsmIssuePriority updateIssuePriority(ItsmIssuePriority value);

    boolean removeIssuePriority(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeIssuePriorities(String[] ids);

    NOptional<ItsmIssuePriorityRef> findIssuePriorityRefByName(String name, ItsmIssueTypeRef issueType);

    NOptional<ItsmIssuePriorityRef> findIssuePriorityRefById(String id);

    NOptional<ItsmIssuePriority> findIssuePriorityById(String id);

    NOptional<ItsmIssuePriority> findIssuePriorityByName(String name, ItsmIssueTypeRef issueType);

    List<ItsmIssuePriorityRef> findIssuePriorityRefsByQuery(ItsmIssuePriorityQuery query);

    List<ItsmIssuePriority> findIssuePrioritiesByQuery(ItsmIssuePriorityQuery query);

    AppPaginated<ItsmIssuePriority> findPaginatedIssuePrioritiesByQuery(ItsmIssuePriorityQuery query);

    /**
     * Takes the same id, issue type and weight as findOrCreateIssueProgressStep.
     */
    NCreated<ItsmIssuePriority> findOrCreateIssuePriority(String id, ItsmIssueTypeRef issueType, int weight);

    ItsmIssueSeverity addIssueSeverity(ItsmIssueSeverity value);

    ItsmIssueSeverity updateIssueSeverity(ItsmIssueSeverity value);

    boolean removeIssueSeverity(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeIssueSeverities(String[] ids);

    NOptional<ItsmIssueSeverityRef> findIssueSeverityRefByName(String name, ItsmIssueTypeRef issueType);

    NOptional<ItsmIssueSeverityRef> findIssueSeverityRefById(String id);

    NOptional<ItsmIssueSeverity> findIssueSeverityById(String id);

    NOptional<ItsmIssueSeverity> findIssueSeverityByName(String name, ItsmIssueTypeRef issueType);

    List<ItsmIssueSeverityRef> findIssueSeverityRefsByQuery(ItsmIssueSeverityQuery query);

    List<ItsmIssueSeverity> findIssueSeveritiesByQuery(ItsmIssueSeverityQuery query);

    AppPaginated<ItsmIssueSeverity> findPaginatedIssueSeveritiesByQuery(ItsmIssueSeverityQuery query);

    /**
     * Severities need both a severity type and a weight; ItsmIssueSeverityType is also what
     * findOrCreateIssueRisk takes.
     */
    NCreated<ItsmIssueSeverity> findOrCreateIssueSeverity(String id, ItsmIssueTypeRef issueType, ItsmIssueSeverityType severityType, int weight);

    ItsmIssueStatus addIssueStatus(ItsmIssueStatus value);

    ItsmIssueStatus updateIssueStatus(ItsmIssueStatus value);

    boolean removeIssueStatus(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeIssueStatuses(String[] ids);

    NOptional<ItsmIssueStatusRef> findIssueStatusRefByName(String name, ItsmIssueTypeRef issueType);

    NOptional<ItsmIssueStatusRef> findIssueStatusRefById(String id);

    NOptional<ItsmIssueStatus> findIssueStatusById(String id);

    NOptional<ItsmIssueStatus> findIssueStatusByName(String name, ItsmIssueTypeRef issueType);

    List<ItsmIssueStatusRef> findIssueStatusRefsByQuery(ItsmIssueStatusQuery query);

    List<ItsmIssueStatus> findIssueStatusesByQuery(ItsmIssueStatusQuery query);

    AppPaginated<ItsmIssueStatus> findPaginatedIssueStatusesByQuery(ItsmIssueStatusQuery query);

    /**
     * Statuses take an ItsmIssueStatusType and, unlike severities, no weight.
     */
    NCreated<ItsmIssueStatus> findOrCreateIssueStatus(String id, ItsmIssueTypeRef issueType, ItsmIssueStatusType statusType);

    ItsmIssueLabel addIssueLabel(ItsmIssueLabel value);

    ItsmIssueLabel updateIssueLabel(ItsmIssueLabel value);

    boolean removeIssueLabel(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeIssueLabels(String[] ids);

    NOptional<ItsmIssueLabelRef> findIssueLabelRefByName(String name, ItsmIssueTypeRef issueType);

    NOptional<ItsmIssueLabelRef> findIssueLabelRefById(String id);

    NOptional<ItsmIssueLabel> findIssueLabelById(String id);

    NOptional<ItsmIssueLabel> findIssueLabelByName(String name, ItsmIssueTypeRef issueType);

    List<ItsmIssueLabelRef> findIssueLabelRefsByQuery(ItsmIssueLabelQuery query);

    List<ItsmIssueLabel> findIssueLabelsByQuery(ItsmIssueLabelQuery query);

    AppPaginated<ItsmIssueLabel> findPaginatedIssueLabelsByQuery(ItsmIssueLabelQuery query);

    /**
     * Labels need only the id and the issue type, with no weight or type value.
     */
    NCreated<ItsmIssueLabel> findOrCreateIssueLabel(String id, ItsmIssueTypeRef issueType);

    ItsmIssueComplexity addIssueComplexity(ItsmIssueComplexity value);

    ItsmIssueComplexity updateIssueComplexity(ItsmIssueComplexity value);

    boolean removeIssueComplexity(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeIssueComplexities(String[] ids);

    NOptional<ItsmIssueComplexityRef> findIssueComplexityRefByName(String name, ItsmIssueTypeRef issueType);

    NOptional<ItsmIssueComplexityRef> findIssueComplexityRefById(String id);

    NOptional<ItsmIssueComplexity> findIssueComplexityById(String id);

    NOptional<ItsmIssueComplexity> findIssueComplexityByName(String name, ItsmIssueTypeRef issueType);

    List<ItsmIssueComplexityRef> findIssueComplexityRefsByQuery(ItsmIssueComplexityQuery query);

    List<ItsmIssueComplexity> findIssueComplexitiesByQuery(ItsmIssueComplexityQuery query);

    AppPaginated<ItsmIssueComplexity> findPaginatedIssueComplexitiesByQuery(ItsmIssueComplexityQuery query);

    /**
     * Complexities take an int weight and no type value.
     */
    NCreated<ItsmIssueComplexity> findOrCreateIssueComplexity(String id, ItsmIssueTypeRef issueType, int weight);

    ItsmIssueClarity addIssueClarity(ItsmIssueClarity value);

    ItsmIssueClarity updateIssueClarity(ItsmIssueClarity value);

    boolean removeIssueClarity(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeIssueClarities(String[] ids);

    NOptional<ItsmIssueClarityRef> findIssueClarityRefByName(String name, ItsmIssueTypeRef issueType);

    NOptional<ItsmIssueClarityRef> findIssueClarityRefById(String id);

    NOptional<ItsmIssueClarity> findIssueClarityById(String id);

    NOptional<ItsmIssueClarity> findIssueClarityByName(String name, ItsmIssueTypeRef issueType);

    List<ItsmIssueClarityRef> findIssueClarityRefsByQuery(ItsmIssueClarityQuery query);

    List<ItsmIssueClarity> findIssueClaritiesByQuery(ItsmIssueClarityQuery query);

    AppPaginated<ItsmIssueClarity> findPaginatedIssueClaritiesByQuery(ItsmIssueClarityQuery query);

    /**
     * Clarities take both an ItsmIssueClarityType and an int weight.
     */
    NCreated<ItsmIssueClarity> findOrCreateIssueClarity(String id, ItsmIssueTypeRef issueType, ItsmIssueClarityType clarityType, int weight);

    /**
     * Boards need an issue type for name lookups like the flat entities above, yet they are kept
     * as trees with path-based find-or-create.
     */
    ItsmIssueBoard addIssueBoard(ItsmIssueBoard value);

    ItsmIssueBoard updateIssueBoard(ItsmIssueBoard value);

    boolean removeIssueBoard(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeIssueBoards(String[] ids);

    NOptional<ItsmIssueBoardRef> findIssueBoardRefByName(String name, ItsmIssueTypeRef issueType);

    NOptional<ItsmIssueBoardRef> findIssueBoardRefById(String id);

    NOptional<ItsmIssueBoard> findIssueBoardById(String id);

    NOptional<ItsmIssueBoard> findIssueBoardByName(String name, ItsmIssueTypeRef issueType);

    List<ItsmIssueBoardRef> findIssueBoardRefsByQuery(ItsmIssueBoardQuery query);

    List<ItsmIssueBoard> findIssueBoardsByQuery(ItsmIssueBoardQuery query);

    AppPaginated<ItsmIssueBoard> findPaginatedIssueBoardsByQuery(ItsmIssueBoardQuery query);

    List<AppTreeNode<ItsmIssueBoardRef>> findIssueBoardRefsTreeByQuery(ItsmIssueBoardQuery query);

    NOptional<AppTreeNode<ItsmIssueBoard>> findIssueBoardNode(String id);

    List<AppTreeNode<ItsmIssueBoard>> findIssueBoardsTreeByQuery(ItsmIssueBoardQuery query);

    NCreated<ItsmIssueBoard> findOrCreateIssueBoard(String path, ItsmIssueTypeRef issueType);

    /**
     * Issue types are looked up by name alone and found-or-created by path alone; their refs are
     * what the per-type calls above take.
     */
    ItsmIssueType addIssueType(ItsmIssueType value);

    ItsmIssueType updateIssueType(ItsmIssueType value);

    boolean removeIssueType(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeIssueTypes(String[] ids);

    NOptional<ItsmIssueTypeRef> findIssueTypeRefByName(String name);

    NOptional<ItsmIssueTypeRef> findIssueTypeRefById(String id);

    NOptional<ItsmIssueType> findIssueTypeById(String id);

    NOptional<ItsmIssueType> findIssueTypeByName(String name);

    List<ItsmIssueTypeRef> findIssueTypeRefsByQuery(ItsmIssueTypeQuery query);

    List<ItsmIssueType> findIssueTypesByQuery(ItsmIssueTypeQuery query);

    AppPaginated<ItsmIssueType> findPaginatedIssueTypesByQuery(ItsmIssueTypeQuery query);

    List<AppTreeNode<ItsmIssueTypeRef>> findIssueTypeRefsTreeByQuery(ItsmIssueTypeQuery query);

    NOptional<AppTreeNode<ItsmIssueType>> findIssueTypeNode(String id);

    List<AppTreeNode<ItsmIssueType>> findIssueTypesTreeByQuery(ItsmIssueTypeQuery query);

    NCreated<ItsmIssueType> findOrCreateIssueType(String path);

    /**
     * History queries return model items rather than entities or refs and have no paginated form;
     * each returns a list even though its name is singular.
     */
    List<ItsmIssueHistoryItem> findIssueHistoryItemByQuery(ItsmIssueHistoryItemQuery query);

    /**
     * ItsmIssueTimeHistoryItemQuery filters only by issue, set through whereIssue or from a JSON
     * issue selector.
     */
    List<ItsmIssueTimeHistoryItem> findIssueTimeHistoryItemByQuery(ItsmIssueTimeHistoryItemQuery query);
}
