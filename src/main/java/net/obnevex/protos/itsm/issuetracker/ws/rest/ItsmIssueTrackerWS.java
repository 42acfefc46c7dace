package net.obnevex.protos.itsm.issuetracker.ws.rest;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreatedDto;
import net.obnevex.protos.core.infra.decorator.AppModuleWS;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptAuthorized;
import net.obnevex.protos.core.infra.decorator.TypeScriptService;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.ws.util.AppModuleWSBase;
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
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueBoardQueryData;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueCategoryQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueCategoryQueryData;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueClarityQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueClarityQueryData;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueComplexityQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueComplexityQueryData;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueHistoryItemQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueKindQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueKindQueryData;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueLabelQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueLabelQueryData;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssuePriorityQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssuePriorityQueryData;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueProgressStepQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueProgressStepQueryData;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueQueryData;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueRiskQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueRiskQueryData;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueSeverityQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueSeverityQueryData;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueStatusQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueStatusQueryData;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueTimeHistoryItemQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueTypeQuery;
import net.obnevex.protos.itsm.issuetracker.infra.query.ItsmIssueTypeQueryData;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@TypeScriptService("ItsmIssueTracker")
@TypeScriptAuthorized
@RequestMapping("/itsm-issue-tracker")
@AppModuleWS(ItsmIssueTrackerModule.class)
@Generated
public class ItsmIssueTrackerWS extends AppModuleWSBase {

    @Autowired
    private ItsmIssueTrackerModule itsmIssueTracker;

    public ItsmIssueTrackerWS() {
        super("ItsmIssueTracker");
    }

    @PostMapping("issue")
    public ResponseEntity<ItsmIssue> addIssue(@RequestBody ItsmIssue value) {
        return created(() -> itsmIssueTracker.addIssue(value));
    }

    @PutMapping("issue")
    public ResponseEntity<ItsmIssue> updateIssue(@RequestBody ItsmIssue value) {
        return updated(() -> itsmIssueTracker.updateIssue(value));
    }

    @DeleteMapping("issue/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeIssue(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmIssueTracker.removeIssue(id, removeStrategy));
    }

    @DeleteMapping("issues")
    public ResponseEntity<Map<String, Boolean>> removeIssues(@RequestBody String[] ids) {
        return removed(() -> itsmIssueTracker.removeIssues(ids));
    }

    @PatchMapping("issues/unremove")
    public ResponseEntity<Map<String, Boolean>> unremoveIssues(@RequestBody String[] ids) {
        return removed(() -> itsmIssueTracker.unremoveIssues(ids));
    }

    @PatchMapping("issues")
    public ResponseEntity<Integer> updateIssues(@RequestBody ItsmIssueUpdateQuery updateQuery) {
        return updated(() -> itsmIssueTracker.updateIssues(updateQuery));
    }

    @GetMapping("issue-ref/name/{name}")
    public ResponseEntity<ItsmIssueRef> findIssueRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmIssueTracker.findIssueRefByName(name));
    }

    @GetMapping("issue/id-ref/{id}")
    public ResponseEntity<ItsmIssueRef> findIssueRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueRefById(id));
    }

    @GetMapping("issue/id/{id}")
    public ResponseEntity<ItsmIssue> findIssueById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueById(id));
    }

    @GetMapping("issue/name/{name}")
    public ResponseEntity<ItsmIssue> findIssueByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmIssueTracker.findIssueByName(name));
    }

    @PostMapping("issue/find-refs")
    public ResponseEntity<List<ItsmIssueRef>> findIssueRefsByQuery(@RequestBody ItsmIssueQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueRefsByQuery(
            validateQuery(query, ItsmIssueQueryData::new, ItsmIssueQuery::new)));
    }

    @PostMapping("issue/find")
    public ResponseEntity<List<ItsmIssue>> findIssuesByQuery(@RequestBody ItsmIssueQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssuesByQuery(
            validateQuery(query, ItsmIssueQueryData::new, ItsmIssueQuery::new)));
    }

    @PostMapping("issue/find/paginated")
    public ResponseEntity<AppPaginated<ItsmIssue>> findPaginatedIssuesByQuery(@RequestBody ItsmIssueQueryData query) {
        return found(() -> itsmIssueTracker.findPaginatedIssuesByQuery(
            validateQuery(query, ItsmIssueQueryData::new, ItsmIssueQuery::new)));
    }

    @PostMapping("issue/tree-refs")
    public ResponseEntity<List<AppTreeNode<ItsmIssueRef>>> findIssueRefsTreeByQuery(@RequestBody ItsmIssueQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueRefsTreeByQuery(
            validateQuery(query, ItsmIssueQueryData::new, ItsmIssueQuery::new)));
    }

    @GetMapping("issue-node/{id}")
    public ResponseEntity<AppTreeNode<ItsmIssue>> findIssueNode(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueNode(id));
    }

    @PostMapping("issue/tree")
    public ResponseEntity<List<AppTreeNode<ItsmIssue>>> findIssuesTreeByQuery(@RequestBody ItsmIssueQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssuesTreeByQuery(
            validateQuery(query, ItsmIssueQueryData::new, ItsmIssueQuery::new)));
    }

    @PostMapping("issue/find-or-create/{path}")
    public ResponseEntity<NCreatedDto<ItsmIssue>> findOrCreateIssue(@PathVariable("path") String path) {
        return createdDto(() -> itsmIssueTracker.findOrCreateIssue(path));
    }

    @PostMapping("issue-category")
    public ResponseEntity<ItsmIssueCategory> addIssueCategory(@RequestBody ItsmIssueCategory value) {
        return created(() -> itsmIssueTracker.addIssueCategory(value));
    }

    @PutMapping("issue-category")
    public ResponseEntity<ItsmIssueCategory> updateIssueCategory(@RequestBody ItsmIssueCategory value) {
        return updated(() -> itsmIssueTracker.updateIssueCategory(value));
    }

    @DeleteMapping("issue-category/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeIssueCategory(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmIssueTracker.removeIssueCategory(id, removeStrategy));
    }

    @DeleteMapping("issue-categories")
    public ResponseEntity<Map<String, Boolean>> removeIssueCategories(@RequestBody String[] ids) {
        return removed(() -> itsmIssueTracker.removeIssueCategories(ids));
    }

    @GetMapping("issue-category-ref/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueCategoryRef> findIssueCategoryRefByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueCategoryRefByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @GetMapping("issue-category/id-ref/{id}")
    public ResponseEntity<ItsmIssueCategoryRef> findIssueCategoryRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueCategoryRefById(id));
    }

    @GetMapping("issue-category/id/{id}")
    public ResponseEntity<ItsmIssueCategory> findIssueCategoryById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueCategoryById(id));
    }

    @GetMapping("issue-category/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueCategory> findIssueCategoryByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueCategoryByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @PostMapping("issue-category/find-refs")
    public ResponseEntity<List<ItsmIssueCategoryRef>> findIssueCategoryRefsByQuery(@RequestBody ItsmIssueCategoryQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueCategoryRefsByQuery(
            validateQuery(query, ItsmIssueCategoryQueryData::new, ItsmIssueCategoryQuery::new)));
    }

    @PostMapping("issue-category/find")
    public ResponseEntity<List<ItsmIssueCategory>> findIssueCategoriesByQuery(@RequestBody ItsmIssueCategoryQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueCategoriesByQuery(
            validateQuery(query, ItsmIssueCategoryQueryData::new, ItsmIssueCategoryQuery::new)));
    }

    @PostMapping("issue-category/find/paginated")
    public ResponseEntity<AppPaginated<ItsmIssueCategory>> findPaginatedIssueCategoriesByQuery(@RequestBody ItsmIssueCategoryQueryData query) {
        return found(() -> itsmIssueTracker.findPaginatedIssueCategoriesByQuery(
            validateQuery(query, ItsmIssueCategoryQueryData::new, ItsmIssueCategoryQuery::new)));
    }

    @PostMapping("issue-category/tree-refs")
    public ResponseEntity<List<AppTreeNode<ItsmIssueCategoryRef>>> findIssueCategoryRefsTreeByQuery(@RequestBody ItsmIssueCategoryQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueCategoryRefsTreeByQuery(
            validateQuery(query, ItsmIssueCategoryQueryData::new, ItsmIssueCategoryQuery::new)));
    }

    @GetMapping("issue-category-node/{id}")
    public ResponseEntity<AppTreeNode<ItsmIssueCategory>> findIssueCategoryNode(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueCategoryNode(id));
    }

    @PostMapping("issue-category/tree")
    public ResponseEntity<List<AppTreeNode<ItsmIssueCategory>>> findIssueCategoriesTreeByQuery(@RequestBody ItsmIssueCategoryQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueCategoriesTreeByQuery(
            validateQuery(query, ItsmIssueCategoryQueryData::new, ItsmIssueCategoryQuery::new)));
    }

    @PostMapping("issue-category/find-or-create/{path}/{issueType}")
    public ResponseEntity<NCreatedDto<ItsmIssueCategory>> findOrCreateIssueCategory(@PathVariable("path") String path, @PathVariable("issueType") String issueType) {
        return createdDto(() -> itsmIssueTracker.findOrCreateIssueCategory(path, ItsmIssueTypeRef.of(issueType)));
    }

    @PostMapping("issue-risk")
    public ResponseEntity<ItsmIssueRisk> addIssueRisk(@RequestBody ItsmIssueRisk value) {
        return created(() -> itsmIssueTracker.addIssueRisk(value));
    }

    @PutMapping("issue-risk")
    public ResponseEntity<ItsmIssueRisk> updateIssueRisk(@RequestBody ItsmIssueRisk value) {
        return updated(() -> itsmIssueTracker.updateIssueRisk(value));
    }

    @DeleteMapping("issue-risk/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeIssueRisk(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmIssueTracker.removeIssueRisk(id, removeStrategy));
    }

    @DeleteMapping("issue-risks")
    public ResponseEntity<Map<String, Boolean>> removeIssueRisks(@RequestBody String[] ids) {
        return removed(() -> itsmIssueTracker.removeIssueRisks(ids));
    }

    @GetMapping("issue-risk-ref/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueRiskRef> findIssueRiskRefByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueRiskRefByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @GetMapping("issue-risk/id-ref/{id}")
    public ResponseEntity<ItsmIssueRiskRef> findIssueRiskRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueRiskRefById(id));
    }

    @GetMapping("issue-risk/id/{id}")
    public ResponseEntity<ItsmIssueRisk> findIssueRiskById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueRiskById(id));
    }

    @GetMapping("issue-risk/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueRisk> findIssueRiskByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueRiskByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @PostMapping("issue-risk/find-refs")
    public ResponseEntity<List<ItsmIssueRiskRef>> findIssueRiskRefsByQuery(@RequestBody ItsmIssueRiskQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueRiskRefsByQuery(
            validateQuery(query, ItsmIssueRiskQueryData::new, ItsmIssueRiskQuery::new)));
    }

    @PostMapping("issue-risk/find")
    public ResponseEntity<List<ItsmIssueRisk>> findIssueRisksByQuery(@RequestBody ItsmIssueRiskQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueRisksByQuery(
            validateQuery(query, ItsmIssueRiskQueryData::new, ItsmIssueRiskQuery::new)));
    }

    @PostMapping("issue-risk/find/paginated")
    public ResponseEntity<AppPaginated<ItsmIssueRisk>> findPaginatedIssueRisksByQuery(@RequestBody ItsmIssueRiskQueryData query) {
        return found(() -> itsmIssueTracker.findPaginatedIssueRisksByQuery(
            validateQuery(query, ItsmIssueRiskQueryData::new, ItsmIssueRiskQuery::new)));
    }

    @PostMapping("issue-risk/tree-refs")
    public ResponseEntity<List<AppTreeNode<ItsmIssueRiskRef>>> findIssueRiskRefsTreeByQuery(@RequestBody ItsmIssueRiskQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueRiskRefsTreeByQuery(
            validateQuery(query, ItsmIssueRiskQueryData::new, ItsmIssueRiskQuery::new)));
    }

    @GetMapping("issue-risk-node/{id}")
    public ResponseEntity<AppTreeNode<ItsmIssueRisk>> findIssueRiskNode(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueRiskNode(id));
    }

    @PostMapping("issue-risk/tree")
    public ResponseEntity<List<AppTreeNode<ItsmIssueRisk>>> findIssueRisksTreeByQuery(@RequestBody ItsmIssueRiskQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueRisksTreeByQuery(
            validateQuery(query, ItsmIssueRiskQueryData::new, ItsmIssueRiskQuery::new)));
    }

    @PostMapping("issue-risk/find-or-create/{path}/{issueType}/{severityType}/{weight}")
    public ResponseEntity<NCreatedDto<ItsmIssueRisk>> findOrCreateIssueRisk(@PathVariable("path") String path, @PathVariable("issueType") String issueType, @PathVariable("severityType") ItsmIssueSeverityType severityType, @PathVariable("weight") int weight) {
        return createdDto(() -> itsmIssueTracker.findOrCreateIssueRisk(path, ItsmIssueTypeRef.of(issueType), severityType, weight));
    }

    @PostMapping("issue-kind")
    public ResponseEntity<ItsmIssueKind> addIssueKind(@RequestBody ItsmIssueKind value) {
        return created(() -> itsmIssueTracker.addIssueKind(value));
    }

    @PutMapping("issue-kind")
    public ResponseEntity<ItsmIssueKind> updateIssueKind(@RequestBody ItsmIssueKind value) {
        return updated(() -> itsmIssueTracker.updateIssueKind(value));
    }

    @DeleteMapping("issue-kind/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeIssueKind(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmIssueTracker.removeIssueKind(id, removeStrategy));
    }

    @DeleteMapping("issue-kinds")
    public ResponseEntity<Map<String, Boolean>> removeIssueKinds(@RequestBody String[] ids) {
        return removed(() -> itsmIssueTracker.removeIssueKinds(ids));
    }

    @GetMapping("issue-kind-ref/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueKindRef> findIssueKindRefByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueKindRefByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @GetMapping("issue-kind/id-ref/{id}")
    public ResponseEntity<ItsmIssueKindRef> findIssueKindRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueKindRefById(id));
    }

    @GetMapping("issue-kind/id/{id}")
    public ResponseEntity<ItsmIssueKind> findIssueKindById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueKindById(id));
    }

    @GetMapping("issue-kind/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueKind> findIssueKindByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueKindByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @PostMapping("issue-kind/find-refs")
    public ResponseEntity<List<ItsmIssueKindRef>> findIssueKindRefsByQuery(@RequestBody ItsmIssueKindQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueKindRefsByQuery(
            validateQuery(query, ItsmIssueKindQueryData::new, ItsmIssueKindQuery::new)));
    }

    @PostMapping("issue-kind/find")
    public ResponseEntity<List<ItsmIssueKind>> findIssueKindsByQuery(@RequestBody ItsmIssueKindQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueKindsByQuery(
            validateQuery(query, ItsmIssueKindQueryData::new, ItsmIssueKindQuery::new)));
    }

    @PostMapping("issue-kind/find/paginated")
    public ResponseEntity<AppPaginated<ItsmIssueKind>> findPaginatedIssueKindsByQuery(@RequestBody ItsmIssueKindQueryData query) {
        return found(() -> itsmIssueTracker.findPaginatedIssueKindsByQuery(
            validateQuery(query, ItsmIssueKindQueryData::new, ItsmIssueKindQuery::new)));
    }

    @PostMapping("issue-kind/tree-refs")
    public ResponseEntity<List<AppTreeNode<ItsmIssueKindRef>>> findIssueKindRefsTreeByQuery(@RequestBody ItsmIssueKindQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueKindRefsTreeByQuery(
            validateQuery(query, ItsmIssueKindQueryData::new, ItsmIssueKindQuery::new)));
    }

    @GetMapping("issue-kind-node/{id}")
    public ResponseEntity<AppTreeNode<ItsmIssueKind>> findIssueKindNode(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueKindNode(id));
    }

    @PostMapping("issue-kind/tree")
    public ResponseEntity<List<AppTreeNode<ItsmIssueKind>>> findIssueKindsTreeByQuery(@RequestBody ItsmIssueKindQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueKindsTreeByQuery(
            validateQuery(query, ItsmIssueKindQueryData::new, ItsmIssueKindQuery::new)));
    }

    @PostMapping("issue-kind/find-or-create/{path}/{issueType}")
    public ResponseEntity<NCreatedDto<ItsmIssueKind>> findOrCreateIssueKind(@PathVariable("path") String path, @PathVariable("issueType") String issueType) {
        return createdDto(() -> itsmIssueTracker.findOrCreateIssueKind(path, ItsmIssueTypeRef.of(issueType)));
    }

    @PostMapping("issue-progress-step")
    public ResponseEntity<ItsmIssueProgressStep> addIssueProgressStep(@RequestBody ItsmIssueProgressStep value) {
        return created(() -> itsmIssueTracker.addIssueProgressStep(value));
    }

    @PutMapping("issue-progress-step")
    public ResponseEntity<ItsmIssueProgressStep> updateIssueProgressStep(@RequestBody ItsmIssueProgressStep value) {
        return updated(() -> itsmIssueTracker.updateIssueProgressStep(value));
    }

    @DeleteMapping("issue-progress-step/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeIssueProgressStep(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmIssueTracker.removeIssueProgressStep(id, removeStrategy));
    }

    @DeleteMapping("issue-progress-steps")
    public ResponseEntity<Map<String, Boolean>> removeIssueProgressSteps(@RequestBody String[] ids) {
        return removed(() -> itsmIssueTracker.removeIssueProgressSteps(ids));
    }

    @GetMapping("issue-progress-step-ref/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueProgressStepRef> findIssueProgressStepRefByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueProgressStepRefByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @GetMapping("issue-progress-step/id-ref/{id}")
    public ResponseEntity<ItsmIssueProgressStepRef> findIssueProgressStepRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueProgressStepRefById(id));
    }

    @GetMapping("issue-progress-step/id/{id}")
    public ResponseEntity<ItsmIssueProgressStep> findIssueProgressStepById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueProgressStepById(id));
    }

    @GetMapping("issue-progress-step/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueProgressStep> findIssueProgressStepByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueProgressStepByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @PostMapping("issue-progress-step/find-refs")
    public ResponseEntity<List<ItsmIssueProgressStepRef>> findIssueProgressStepRefsByQuery(@RequestBody ItsmIssueProgressStepQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueProgressStepRefsByQuery(
            validateQuery(query, ItsmIssueProgressStepQueryData::new, ItsmIssueProgressStepQuery::new)));
    }

    @PostMapping("issue-progress-step/find")
    public ResponseEntity<List<ItsmIssueProgressStep>> findIssueProgressStepsByQuery(@RequestBody ItsmIssueProgressStepQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueProgressStepsByQuery(
            validateQuery(query, ItsmIssueProgressStepQueryData::new, ItsmIssueProgressStepQuery::new)));
    }

    @PostMapping("issue-progress-step/find/paginated")
    public ResponseEntity<AppPaginated<ItsmIssueProgressStep>> findPaginatedIssueProgressStepsByQuery(@RequestBody ItsmIssueProgressStepQueryData query) {
        return found(() -> itsmIssueTracker.findPaginatedIssueProgressStepsByQuery(
            validateQuery(query, ItsmIssueProgressStepQueryData::new, ItsmIssueProgressStepQuery::new)));
    }

    @PostMapping("issue-progress-step/find-or-create/{id}/{issueType}/{weight}")
    public ResponseEntity<NCreatedDto<ItsmIssueProgressStep>> findOrCreateIssueProgressStep(@PathVariable("id") String id, @PathVariable("issueType") String issueType, @PathVariable("weight") int weight) {
        return createdDto(() -> itsmIssueTracker.findOrCreateIssueProgressStep(id, ItsmIssueTypeRef.of(issueType), weight));
    }

    @PostMapping("issue-priority")
    public ResponseEntity<ItsmIssuePriority> addIssuePriority(@RequestBody ItsmIssuePriority value) {
        return created(() -> itsmIssueTracker.addIssuePriority(value));
    }

    @PutMapping("issue-priority")
    public ResponseEntity<ItsmIssuePriority> updateIssuePriority(@RequestBody ItsmIssuePriority value) {
        return updated(() -> itsmIssueTracker.updateIssuePriority(value));
    }

    @DeleteMapping("issue-priority/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeIssuePriority(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmIssueTracker.removeIssuePriority(id, removeStrategy));
    }

    @DeleteMapping("issue-priorities")
    public ResponseEntity<Map<String, Boolean>> removeIssuePriorities(@RequestBody String[] ids) {
        return removed(() -> itsmIssueTracker.removeIssuePriorities(ids));
    }

    @GetMapping("issue-priority-ref/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssuePriorityRef> findIssuePriorityRefByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssuePriorityRefByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @GetMapping("issue-priority/id-ref/{id}")
    public ResponseEntity<ItsmIssuePriorityRef> findIssuePriorityRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssuePriorityRefById(id));
    }

    @GetMapping("issue-priority/id/{id}")
    public ResponseEntity<ItsmIssuePriority> findIssuePriorityById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssuePriorityById(id));
    }

    @GetMapping("issue-priority/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssuePriority> findIssuePriorityByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssuePriorityByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @PostMapping("issue-priority/find-refs")
    public ResponseEntity<List<ItsmIssuePriorityRef>> findIssuePriorityRefsByQuery(@RequestBody ItsmIssuePriorityQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssuePriorityRefsByQuery(
            validateQuery(query, ItsmIssuePriorityQueryData::new, ItsmIssuePriorityQuery::new)));
    }

    @PostMapping("issue-priority/find")
    public ResponseEntity<List<ItsmIssuePriority>> findIssuePrioritiesByQuery(@RequestBody ItsmIssuePriorityQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssuePrioritiesByQuery(
            validateQuery(query, ItsmIssuePriorityQueryData::new, ItsmIssuePriorityQuery::new)));
    }

    @PostMapping("issue-priority/find/paginated")
    public ResponseEntity<AppPaginated<ItsmIssuePriority>> findPaginatedIssuePrioritiesByQuery(@RequestBody ItsmIssuePriorityQueryData query) {
        return found(() -> itsmIssueTracker.findPaginatedIssuePrioritiesByQuery(
            validateQuery(query, ItsmIssuePriorityQueryData::new, ItsmIssuePriorityQuery::new)));
    }

    @PostMapping("issue-priority/find-or-create/{id}/{issueType}/{weight}")
    public ResponseEntity<NCreatedDto<ItsmIssuePriority>> findOrCreateIssuePriority(@PathVariable("id") String id, @PathVariable("issueType") String issueType, @PathVariable("weight") int weight) {
        return createdDto(() -> itsmIssueTracker.findOrCreateIssuePriority(id, ItsmIssueTypeRef.of(issueType), weight));
    }

    @PostMapping("issue-severity")
    public ResponseEntity<ItsmIssueSeverity> addIssueSeverity(@RequestBody ItsmIssueSeverity value) {
        return created(() -> itsmIssueTracker.addIssueSeverity(value));
    }

    @PutMapping("issue-severity")
    public ResponseEntity<ItsmIssueSeverity> updateIssueSeverity(@RequestBody ItsmIssueSeverity value) {
        return updated(() -> itsmIssueTracker.updateIssueSeverity(value));
    }

    @DeleteMapping("issue-severity/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeIssueSeverity(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmIssueTracker.removeIssueSeverity(id, removeStrategy));
    }

    @DeleteMapping("issue-severities")
    public ResponseEntity<Map<String, Boolean>> removeIssueSeverities(@RequestBody String[] ids) {
        return removed(() -> itsmIssueTracker.removeIssueSeverities(ids));
    }

    @GetMapping("issue-severity-ref/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueSeverityRef> findIssueSeverityRefByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueSeverityRefByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @GetMapping("issue-severity/id-ref/{id}")
    public ResponseEntity<ItsmIssueSeverityRef> findIssueSeverityRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueSeverityRefById(id));
    }

    @GetMapping("issue-severity/id/{id}")
    public ResponseEntity<ItsmIssueSeverity> findIssueSeverityById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueSeverityById(id));
    }

    @GetMapping("issue-severity/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueSeverity> findIssueSeverityByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueSeverityByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @PostMapping("issue-severity/find-refs")
    public ResponseEntity<List<ItsmIssueSeverityRef>> findIssueSeverityRefsByQuery(@RequestBody ItsmIssueSeverityQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueSeverityRefsByQuery(
            validateQuery(query, ItsmIssueSeverityQueryData::new, ItsmIssueSeverityQuery::new)));
    }

    @PostMapping("issue-severity/find")
    public ResponseEntity<List<ItsmIssueSeverity>> findIssueSeveritiesByQuery(@RequestBody ItsmIssueSeverityQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueSeveritiesByQuery(
            validateQuery(query, ItsmIssueSeverityQueryData::new, ItsmIssueSeverityQuery::new)));
    }

    @PostMapping("issue-severity/find/paginated")
    public ResponseEntity<AppPaginated<ItsmIssueSeverity>> findPaginatedIssueSeveritiesByQuery(@RequestBody ItsmIssueSeverityQueryData query) {
        return found(() -> itsmIssueTracker.findPaginatedIssueSeveritiesByQuery(
            validateQuery(query, ItsmIssueSeverityQueryData::new, ItsmIssueSeverityQuery::new)));
    }

    @PostMapping("issue-severity/find-or-create/{id}/{issueType}/{type}/{weight}")
    public ResponseEntity<NCreatedDto<ItsmIssueSeverity>> findOrCreateIssueSeverity(@PathVariable("id") String id, @PathVariable("issueType") String issueType, @PathVariable("type") ItsmIssueSeverityType type, @PathVariable("weight") int weight) {
        return createdDto(() -> itsmIssueTracker.findOrCreateIssueSeverity(id, ItsmIssueTypeRef.of(issueType), type, weight));
    }

    @PostMapping("issue-status")
    public ResponseEntity<ItsmIssueStatus> addIssueStatus(@RequestBody ItsmIssueStatus value) {
        return created(() -> itsmIssueTracker.addIssueStatus(value));
    }

    @PutMapping("issue-status")
    public ResponseEntity<ItsmIssueStatus> updateIssueStatus(@RequestBody ItsmIssueStatus value) {
        return updated(() -> itsmIssueTracker.updateIssueStatus(value));
    }

    @DeleteMapping("issue-status/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeIssueStatus(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmIssueTracker.removeIssueStatus(id, removeStrategy));
    }

    @DeleteMapping("issue-statuses")
    public ResponseEntity<Map<String, Boolean>> removeIssueStatuses(@RequestBody String[] ids) {
        return removed(() -> itsmIssueTracker.removeIssueStatuses(ids));
    }

    @GetMapping("issue-status-ref/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueStatusRef> findIssueStatusRefByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueStatusRefByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @GetMapping("issue-status/id-ref/{id}")
    public ResponseEntity<ItsmIssueStatusRef> findIssueStatusRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueStatusRefById(id));
    }

    @GetMapping("issue-status/id/{id}")
    public ResponseEntity<ItsmIssueStatus> findIssueStatusById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueStatusById(id));
    }

    @GetMapping("issue-status/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueStatus> findIssueStatusByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueStatusByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @PostMapping("issue-status/find-refs")
    public ResponseEntity<List<ItsmIssueStatusRef>> findIssueStatusRefsByQuery(@RequestBody ItsmIssueStatusQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueStatusRefsByQuery(
            validateQuery(query, ItsmIssueStatusQueryData::new, ItsmIssueStatusQuery::new)));
    }

    @PostMapping("issue-statuses/find")
    public ResponseEntity<List<ItsmIssueStatus>> findIssueStatusesByQuery(@RequestBody ItsmIssueStatusQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueStatusesByQuery(
            validateQuery(query, ItsmIssueStatusQueryData::new, ItsmIssueStatusQuery::new)));
    }

    @PostMapping("issue-statuses/find/paginated")
    public ResponseEntity<AppPaginated<ItsmIssueStatus>> findPaginatedIssueStatusesByQuery(@RequestBody ItsmIssueStatusQueryData query) {
        return found(() -> itsmIssueTracker.findPaginatedIssueStatusesByQuery(
            validateQuery(query, ItsmIssueStatusQueryData::new, ItsmIssueStatusQuery::new)));
    }

    @PostMapping("issue-status/find-or-create/{id}/{issueType}/{type}")
    public ResponseEntity<NCreatedDto<ItsmIssueStatus>> findOrCreateIssueStatus(@PathVariable("id") String id, @PathVariable("issueType") String issueType, @PathVariable("type") ItsmIssueStatusType type) {
        return createdDto(() -> itsmIssueTracker.findOrCreateIssueStatus(id, ItsmIssueTypeRef.of(issueType), type));
    }

    @PostMapping("issue-label")
    public ResponseEntity<ItsmIssueLabel> addIssueLabel(@RequestBody ItsmIssueLabel value) {
        return created(() -> itsmIssueTracker.addIssueLabel(value));
    }

    @PutMapping("issue-label")
    public ResponseEntity<ItsmIssueLabel> updateIssueLabel(@RequestBody ItsmIssueLabel value) {
        return updated(() -> itsmIssueTracker.updateIssueLabel(value));
    }

    @DeleteMapping("issue-label/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeIssueLabel(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmIssueTracker.removeIssueLabel(id, removeStrategy));
    }

    @DeleteMapping("issue-labels")
    public ResponseEntity<Map<String, Boolean>> removeIssueLabels(@RequestBody String[] ids) {
        return removed(() -> itsmIssueTracker.removeIssueLabels(ids));
    }

    @GetMapping("issue-label-ref/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueLabelRef> findIssueLabelRefByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueLabelRefByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @GetMapping("issue-label/id-ref/{id}")
    public ResponseEntity<ItsmIssueLabelRef> findIssueLabelRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueLabelRefById(id));
    }

    @GetMapping("issue-label/id/{id}")
    public ResponseEntity<ItsmIssueLabel> findIssueLabelById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueLabelById(id));
    }

    @GetMapping("issue-label/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueLabel> findIssueLabelByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueLabelByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @PostMapping("issue-label/find-refs")
    public ResponseEntity<List<ItsmIssueLabelRef>> findIssueLabelRefsByQuery(@RequestBody ItsmIssueLabelQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueLabelRefsByQuery(
            validateQuery(query, ItsmIssueLabelQueryData::new, ItsmIssueLabelQuery::new)));
    }

    @PostMapping("issue-label/find")
    public ResponseEntity<List<ItsmIssueLabel>> findIssueLabelsByQuery(@RequestBody ItsmIssueLabelQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueLabelsByQuery(
            validateQuery(query, ItsmIssueLabelQueryData::new, ItsmIssueLabelQuery::new)));
    }

    @PostMapping("issue-label/find/paginated")
    public ResponseEntity<AppPaginated<ItsmIssueLabel>> findPaginatedIssueLabelsByQuery(@RequestBody ItsmIssueLabelQueryData query) {
        return found(() -> itsmIssueTracker.findPaginatedIssueLabelsByQuery(
            validateQuery(query, ItsmIssueLabelQueryData::new, ItsmIssueLabelQuery::new)));
    }

    @PostMapping("issue-label/find-or-create/{id}/{issueType}")
    public ResponseEntity<NCreatedDto<ItsmIssueLabel>> findOrCreateIssueLabel(@PathVariable("id") String id, @PathVariable("issueType") String issueType) {
        return createdDto(() -> itsmIssueTracker.findOrCreateIssueLabel(id, ItsmIssueTypeRef.of(issueType)));
    }

    @PostMapping("issue-complexity")
    public ResponseEntity<ItsmIssueComplexity> addIssueComplexity(@RequestBody ItsmIssueComplexity value) {
        return created(() -> itsmIssueTracker.addIssueComplexity(value));
    }

    @PutMapping("issue-complexity")
    public ResponseEntity<ItsmIssueComplexity> updateIssueComplexity(@RequestBody ItsmIssueComplexity value) {
        return updated(() -> itsmIssueTracker.updateIssueComplexity(value));
    }

    @DeleteMapping("issue-complexity/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeIssueComplexity(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmIssueTracker.removeIssueComplexity(id, removeStrategy));
    }

    @DeleteMapping("issue-complexities")
    public ResponseEntity<Map<String, Boolean>> removeIssueComplexities(@RequestBody String[] ids) {
        return removed(() -> itsmIssueTracker.removeIssueComplexities(ids));
    }

    @GetMapping("issue-complexity-ref/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueComplexityRef> findIssueComplexityRefByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueComplexityRefByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @GetMapping("issue-complexity/id-ref/{id}")
    public ResponseEntity<ItsmIssueComplexityRef> findIssueComplexityRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueComplexityRefById(id));
    }

    @GetMapping("issue-complexity/id/{id}")
    public ResponseEntity<ItsmIssueComplexity> findIssueComplexityById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueComplexityById(id));
    }

    @GetMapping("issue-complexity/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueComplexity> findIssueComplexityByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueComplexityByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @PostMapping("issue-complexity/find-refs")
    public ResponseEntity<List<ItsmIssueComplexityRef>> findIssueComplexityRefsByQuery(@RequestBody ItsmIssueComplexityQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueComplexityRefsByQuery(
            validateQuery(query, ItsmIssueComplexityQueryData::new, ItsmIssueComplexityQuery::new)));
    }

    @PostMapping("issue-complexity/find")
    public ResponseEntity<List<ItsmIssueComplexity>> findIssueComplexitiesByQuery(@RequestBody ItsmIssueComplexityQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueComplexitiesByQuery(
            validateQuery(query, ItsmIssueComplexityQueryData::new, ItsmIssueComplexityQuery::new)));
    }

    @PostMapping("issue-complexity/find/paginated")
    public ResponseEntity<AppPaginated<ItsmIssueComplexity>> findPaginatedIssueComplexitiesByQuery(@RequestBody ItsmIssueComplexityQueryData query) {
        return found(() -> itsmIssueTracker.findPaginatedIssueComplexitiesByQuery(
            validateQuery(query, ItsmIssueComplexityQueryData::new, ItsmIssueComplexityQuery::new)));
    }

    @PostMapping("issue-complexity/find-or-create/{id}/{issueType}/{weight}")
    public ResponseEntity<NCreatedDto<ItsmIssueComplexity>> findOrCreateIssueComplexity(@PathVariable("id") String id, @PathVariable("issueType") String issueType, @PathVariable("weight") int weight) {
        return createdDto(() -> itsmIssueTracker.findOrCreateIssueComplexity(id, ItsmIssueTypeRef.of(issueType), weight));
    }

    @PostMapping("issue-clarity")
    public ResponseEntity<ItsmIssueClarity> addIssueClarity(@RequestBody ItsmIssueClarity value) {
        return created(() -> itsmIssueTracker.addIssueClarity(value));
    }

    @PutMapping("issue-clarity")
    public ResponseEntity<ItsmIssueClarity> updateIssueClarity(@RequestBody ItsmIssueClarity value) {
        return updated(() -> itsmIssueTracker.updateIssueClarity(value));
    }

    @DeleteMapping("issue-clarity/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeIssueClarity(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmIssueTracker.removeIssueClarity(id, removeStrategy));
    }

    @DeleteMapping("issue-clarities")
    public ResponseEntity<Map<String, Boolean>> removeIssueClarities(@RequestBody String[] ids) {
        return removed(() -> itsmIssueTracker.removeIssueClarities(ids));
    }

    @GetMapping("issue-clarity-ref/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueClarityRef> findIssueClarityRefByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueClarityRefByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @GetMapping("issue-clarity/id-ref/{id}")
    public ResponseEntity<ItsmIssueClarityRef> findIssueClarityRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueClarityRefById(id));
    }

    @GetMapping("issue-clarity/id/{id}")
    public ResponseEntity<ItsmIssueClarity> findIssueClarityById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueClarityById(id));
    }

    @GetMapping("issue-clarity/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueClarity> findIssueClarityByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueClarityByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @PostMapping("issue-clarity/find-refs")
    public ResponseEntity<List<ItsmIssueClarityRef>> findIssueClarityRefsByQuery(@RequestBody ItsmIssueClarityQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueClarityRefsByQuery(
            validateQuery(query, ItsmIssueClarityQueryData::new, ItsmIssueClarityQuery::new)));
    }

    @PostMapping("issue-clarity/find")
    public ResponseEntity<List<ItsmIssueClarity>> findIssueClaritiesByQuery(@RequestBody ItsmIssueClarityQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueClaritiesByQuery(
            validateQuery(query, ItsmIssueClarityQueryData::new, ItsmIssueClarityQuery::new)));
    }

    @PostMapping("issue-clarity/find/paginated")
    public ResponseEntity<AppPaginated<ItsmIssueClarity>> findPaginatedIssueClaritiesByQuery(@RequestBody ItsmIssueClarityQueryData query) {
        return found(() -> itsmIssueTracker.findPaginatedIssueClaritiesByQuery(
            validateQuery(query, ItsmIssueClarityQueryData::new, ItsmIssueClarityQuery::new)));
    }

    @PostMapping("issue-clarity/find-or-create/{id}/{issueType}/{type}/{weight}")
    public ResponseEntity<NCreatedDto<ItsmIssueClarity>> findOrCreateIssueClarity(@PathVariable("id") String id, @PathVariable("issueType") String issueType, @PathVariable("type") ItsmIssueClarityType type, @PathVariable("weight") int weight) {
        return createdDto(() -> itsmIssueTracker.findOrCreateIssueClarity(id, ItsmIssueTypeRef.of(issueType), type, weight));
    }

    @PostMapping("issue-board")
    public ResponseEntity<ItsmIssueBoard> addIssueBoard(@RequestBody ItsmIssueBoard value) {
        return created(() -> itsmIssueTracker.addIssueBoard(value));
    }

    @PutMapping("issue-board")
    public ResponseEntity<ItsmIssueBoard> updateIssueBoard(@RequestBody ItsmIssueBoard value) {
        return updated(() -> itsmIssueTracker.updateIssueBoard(value));
    }

    @DeleteMapping("issue-board/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeIssueBoard(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmIssueTracker.removeIssueBoard(id, removeStrategy));
    }

    @DeleteMapping("issue-boards")
    public ResponseEntity<Map<String, Boolean>> removeIssueBoards(@RequestBody String[] ids) {
        return removed(() -> itsmIssueTracker.removeIssueBoards(ids));
    }

    @GetMapping("issue-board-ref/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueBoardRef> findIssueBoardRefByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueBoardRefByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @GetMapping("issue-board/id-ref/{id}")
    public ResponseEntity<ItsmIssueBoardRef> findIssueBoardRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueBoardRefById(id));
    }

    @GetMapping("issue-board/id/{id}")
    public ResponseEntity<ItsmIssueBoard> findIssueBoardById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueBoardById(id));
    }

    @GetMapping("issue-board/name/{name}/{issueType}")
    public ResponseEntity<ItsmIssueBoard> findIssueBoardByName(@PathVariable("name") String name, @PathVariable("issueType") String issueType) {
        return foundOptional(() -> itsmIssueTracker.findIssueBoardByName(name, ItsmIssueTypeRef.of(issueType)));
    }

    @PostMapping("issue-board/find-refs")
    public ResponseEntity<List<ItsmIssueBoardRef>> findIssueBoardRefsByQuery(@RequestBody ItsmIssueBoardQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueBoardRefsByQuery(
            validateQuery(query, ItsmIssueBoardQueryData::new, ItsmIssueBoardQuery::new)));
    }

    @PostMapping("issue-board/find")
    public ResponseEntity<List<ItsmIssueBoard>> findIssueBoardsByQuery(@RequestBody ItsmIssueBoardQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueBoardsByQuery(
            validateQuery(query, ItsmIssueBoardQueryData::new, ItsmIssueBoardQuery::new)));
    }

    @PostMapping("issue-board/find/paginated")
    public ResponseEntity<AppPaginated<ItsmIssueBoard>> findPaginatedIssueBoardsByQuery(@RequestBody ItsmIssueBoardQueryData query) {
        return found(() -> itsmIssueTracker.findPaginatedIssueBoardsByQuery(
            validateQuery(query, ItsmIssueBoardQueryData::new, ItsmIssueBoardQuery::new)));
    }

    @PostMapping("issue-board/tree-refs")
    public ResponseEntity<List<AppTreeNode<ItsmIssueBoardRef>>> findIssueBoardRefsTreeByQuery(@RequestBody ItsmIssueBoardQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueBoardRefsTreeByQuery(
            validateQuery(query, ItsmIssueBoardQueryData::new, ItsmIssueBoardQuery::new)));
    }

    @GetMapping("issue-board-node/{id}")
    public ResponseEntity<AppTreeNode<ItsmIssueBoard>> findIssueBoardNode(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueBoardNode(id));
    }

    @PostMapping("issue-board/tree")
    public ResponseEntity<List<AppTreeNode<ItsmIssueBoard>>> findIssueBoardsTreeByQuery(@RequestBody ItsmIssueBoardQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueBoardsTreeByQuery(
            validateQuery(query, ItsmIssueBoardQueryData::new, ItsmIssueBoardQuery::new)));
    }

    @PostMapping("issue-board/find-or-create/{path}/{issueType}")
    public ResponseEntity<NCreatedDto<ItsmIssueBoard>> findOrCreateIssueBoard(@PathVariable("path") String path, @PathVariable("issueType") String issueType) {
        return createdDto(() -> itsmIssueTracker.findOrCreateIssueBoard(path, ItsmIssueTypeRef.of(issueType)));
    }

    @PostMapping("issue-type")
    public ResponseEntity<ItsmIssueType> addIssueType(@RequestBody ItsmIssueType value) {
        return created(() -> itsmIssueTracker.addIssueType(value));
    }

    @PutMapping("issue-type")
    public ResponseEntity<ItsmIssueType> updateIssueType(@RequestBody ItsmIssueType value) {
        return updated(() -> itsmIssueTracker.updateIssueType(value));
    }

    @DeleteMapping("issue-type/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeIssueType(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmIssueTracker.removeIssueType(id, removeStrategy));
    }

    @DeleteMapping("issue-types")
    public ResponseEntity<Map<String, Boolean>> removeIssueTypes(@RequestBody String[] ids) {
        return removed(() -> itsmIssueTracker.removeIssueTypes(ids));
    }

    @GetMapping("issue-type-ref/name/{name}")
    public ResponseEntity<ItsmIssueTypeRef> findIssueTypeRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmIssueTracker.findIssueTypeRefByName(name));
    }

    @GetMapping("issue-type/id-ref/{id}")
    public ResponseEntity<ItsmIssueTypeRef> findIssueTypeRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueTypeRefById(id));
    }

    @GetMapping("issue-type/id/{id}")
    public ResponseEntity<ItsmIssueType> findIssueTypeById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueTypeById(id));
    }

    @GetMapping("issue-type/name/{name}")
    public ResponseEntity<ItsmIssueType> findIssueTypeByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmIssueTracker.findIssueTypeByName(name));
    }

    @PostMapping("issue-type/find-refs")
    public ResponseEntity<List<ItsmIssueTypeRef>> findIssueTypeRefsByQuery(@RequestBody ItsmIssueTypeQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueTypeRefsByQuery(
            validateQuery(query, ItsmIssueTypeQueryData::new, ItsmIssueTypeQuery::new)));
    }

    @PostMapping("issue-type/find")
    public ResponseEntity<List<ItsmIssueType>> findIssueTypesByQuery(@RequestBody ItsmIssueTypeQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueTypesByQuery(
            validateQuery(query, ItsmIssueTypeQueryData::new, ItsmIssueTypeQuery::new)));
    }

    @PostMapping("issue-type/find/paginated")
    public ResponseEntity<AppPaginated<ItsmIssueType>> findPaginatedIssueTypesByQuery(@RequestBody ItsmIssueTypeQueryData query) {
        return found(() -> itsmIssueTracker.findPaginatedIssueTypesByQuery(
            validateQuery(query, ItsmIssueTypeQueryData::new, ItsmIssueTypeQuery::new)));
    }

    @PostMapping("issue-type/tree-refs")
    public ResponseEntity<List<AppTreeNode<ItsmIssueTypeRef>>> findIssueTypeRefsTreeByQuery(@RequestBody ItsmIssueTypeQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueTypeRefsTreeByQuery(
            validateQuery(query, ItsmIssueTypeQueryData::new, ItsmIssueTypeQuery::new)));
    }

    @GetMapping("issue-type-node/{id}")
    public ResponseEntity<AppTreeNode<ItsmIssueType>> findIssueTypeNode(@PathVariable("id") String id) {
        return foundOptional(() -> itsmIssueTracker.findIssueTypeNode(id));
    }

    @PostMapping("issue-type/tree")
    public ResponseEntity<List<AppTreeNode<ItsmIssueType>>> findIssueTypesTreeByQuery(@RequestBody ItsmIssueTypeQueryData query) {
        return foundList(() -> itsmIssueTracker.findIssueTypesTreeByQuery(
            validateQuery(query, ItsmIssueTypeQueryData::new, ItsmIssueTypeQuery::new)));
    }

    @PostMapping("issue-type/find-or-create/{path}")
    public ResponseEntity<NCreatedDto<ItsmIssueType>> findOrCreateIssueType(@PathVariable("path") String path) {
        return createdDto(() -> itsmIssueTracker.findOrCreateIssueType(path));
    }

    @PostMapping("issue-history/find")
    public ResponseEntity<List<ItsmIssueHistoryItem>> findIssueHistoryItem(@RequestBody ItsmIssueHistoryItemQuery query) {
        return found(() -> itsmIssueTracker.findIssueHistoryItemByQuery(query));
    }

    @PostMapping("issue-time-history/find")
    public ResponseEntity<List<ItsmIssueTimeHistoryItem>> findIssueTimeHistoryItem(@RequestBody ItsmIssueTimeHistoryItemQuery query) {
        return found(() -> itsmIssueTracker.findIssueTimeHistoryItemByQuery(query));
    }
}
