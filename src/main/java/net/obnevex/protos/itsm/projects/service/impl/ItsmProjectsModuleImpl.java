/*
 * Implements the ITSM projects module as a set of stores, one per entity class, each built in the
 * constructor from the shared AppEntityManager. Every public method ends in a call on its entity's
 * store, which adds, updates and removes through the repo and looks entities up by id, by name
 * within a scope, by query, as pages or as trees. Each store gets a where callback that maps its
 * query's reference selectors onto entity fields. The project store instead filters on membership,
 * and it does so by first reading the project members store. Name lookups and find-or-create for
 * child entities pass the parent reference both as the lookup scope and as the value set on a new
 * entity.
 */
package net.obnevex.protos.itsm.projects.service.impl;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.dal.mongodb.repo.MongoQueryBuilderWithRepo;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.decorator.PulledUp;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.model.AppModuleType;
import net.obnevex.protos.core.infra.model.AppTreeNode;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.model.security.AppPrincipal;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.service.impl.entity.AppEntityManager;
import net.obnevex.protos.itsm.projects.infra.ItsmProjectsModuleId;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmComponent;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmComponentVersion;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmEnv;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmEnvVersion;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmHardware;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmHardwareVersion;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmOs;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmOsVersion;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmProject;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmProjectMember;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmProjectMilestone;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmProjectPhase;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmProjectRole;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmSoftware;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmSoftwareVersion;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmTaskList;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmTaskListStatus;
import net.obnevex.protos.itsm.projects.infra.entity.ItsmTaskListType;
import net.obnevex.protos.itsm.projects.infra.model.ItsmTaskListStatusType;
import net.obnevex.protos.itsm.projects.infra.query.ItsmComponentQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmComponentVersionQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmEnvQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmEnvVersionQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmHardwareQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmHardwareVersionQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmOsQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmOsVersionQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmProjectMemberQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmProjectMilestoneQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmProjectPhaseQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmProjectQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmProjectRoleQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmSoftwareQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmSoftwareVersionQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmTaskListQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmTaskListStatusQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmTaskListTypeQuery;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmComponentRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmComponentVersionRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmEnvRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmEnvVersionRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmHardwareRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmHardwareVersionRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmOsRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmOsVersionRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectMemberRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectMilestoneRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectPhaseRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectRoleRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmSoftwareRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmSoftwareVersionRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmTaskListRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmTaskListStatusRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmTaskListTypeRef;
import net.obnevex.protos.itsm.projects.service.api.ItsmProjectsModule;

import org.springframework.stereotype.Service;

/**
 * The ITSM projects module over the generic store: each entity class in its own collection, its
 * query's selectors on the fields they name. Projects are also queried on their members (one user,
 * or whether the caller is one), through the project members.
 */
@Service
@AppModule(name = ItsmProjectsModuleId.NAME, moduleType = AppModuleType.MAIN)
@PulledUp
public class ItsmProjectsModuleImpl implements ItsmProjectsModule {
    /**
     * Queried through whereMember, so project queries can also filter on memberships held in the
     * projectMembers store.
     */
    private final Store<ItsmProject, ItsmProjectRef, ItsmProjectQuery> projects;
    private final Store<ItsmSoftware, ItsmSoftwareRef, ItsmSoftwareQuery> softwares;
    private final Store<ItsmHardware, ItsmHardwareRef, ItsmHardwareQuery> hardwares;
    private final Store<ItsmEnv, ItsmEnvRef, ItsmEnvQuery> envs;
    private final Store<ItsmEnvVersion, ItsmEnvVersionRef, ItsmEnvVersionQuery> envVersions;
    private final Store<ItsmOs, ItsmOsRef, ItsmOsQuery> oses;
    private final Store<ItsmOsVersion, ItsmOsVersionRef, ItsmOsVersionQuery> osVersions;
    private final Store<ItsmSoftwareVersion, ItsmSoftwareVersionRef, ItsmSoftwareVersionQuery> softwareVersions;
    private final Store<ItsmHardwareVersion, ItsmHardwareVersionRef, ItsmHardwareVersionQuery> hardwareVersions;
    private final Store<ItsmProjectMilestone, ItsmProjectMilestoneRef, ItsmProjectMilestoneQuery> projectMilestones;
    /**
     * Besides serving the member calls, this store is read by projectIdsOf whenever a project
     * query selects on membership.
     */
    private final Store<ItsmProjectMember, ItsmProjectMemberRef, ItsmProjectMemberQuery> projectMembers;
    private final Store<ItsmProjectRole, ItsmProjectRoleRef, ItsmProjectRoleQuery> projectRoles;
    private final Store<ItsmProjectPhase, ItsmProjectPhaseRef, ItsmProjectPhaseQuery> projectPhases;
    private final Store<ItsmComponent, ItsmComponentRef, ItsmComponentQuery> components;
    private final Store<ItsmComponentVersion, ItsmComponentVersionRef, ItsmComponentVersionQuery> componentVersions;
    private final Store<ItsmTaskList, ItsmTaskListRef, ItsmTaskListQuery> taskLists;
    /**
     * Built with no extra selectors; new statuses get their type from findOrCreateTaskListStatus.
     */
    private final Store<ItsmTaskListStatus, ItsmTaskListStatusRef, ItsmTaskListStatusQuery> taskListStatuses;
    private final Store<ItsmTaskListType, ItsmTaskListTypeRef, ItsmTaskListTypeQuery> taskListTypes;

    /**
     * Each store is given the entity class, the reference and query classes, factories for new
     * queries and entities, the toRef mapping and a where callback that adds the query's reference
     * selectors to the Mongo query builder. Assignment order matters for projects:
     * this::whereMember reads the projectMembers field, which is set further down, so that
     * callback must not run before this constructor has finished.
     */
    public ItsmProjectsModuleImpl(AppEntityManager entityManager) {
        // Projects have no plain reference selector; their callback is whereMember, which turns
        // the member and currentMember selectors into a filter on project ids.
        projects = new Store<>(entityManager, ItsmProject.class, ItsmProjectRef.class, ItsmProjectQuery.class, ItsmProjectQuery::new, ItsmProject::new, ItsmProject::toRef,
                this::whereMember);
        // The empty callback adds no selector of its own; the same holds for hardware, envs, oses,
        // project roles, phases, task lists, statuses and task list types below.
        softwares = new Store<>(entityManager, ItsmSoftware.class, ItsmSoftwareRef.class, ItsmSoftwareQuery.class, ItsmSoftwareQuery::new, ItsmSoftware::new, ItsmSoftware::toRef,
                b -> {
        });
        hardwares = new Store<>(entityManager, ItsmHardware.class, ItsmHardwareRef.class, ItsmHardwareQuery.class, ItsmHardwareQuery::new, ItsmHardware::new, ItsmHardware::toRef,
                b -> {
        });
        envs = new Store<>(entityManager, ItsmEnv.class, ItsmEnvRef.class, ItsmEnvQuery.class, ItsmEnvQuery::new, ItsmEnv::new, ItsmEnv::toRef,
                b -> {
        });
        // Maps the query's env selector onto the entity field named env; the os, software and
        // hardware versions below follow the same pattern with their own parent field name.
        envVersions = new Store<>(entityManager, ItsmEnvVersion.class, ItsmEnvVersionRef.class, ItsmEnvVersionQuery.class, ItsmEnvVersionQuery::new, ItsmEnvVersion::new, ItsmEnvVersion::toRef,
                b -> b.whereRefQuerySelector("env", b.getQuery().whereEnv()));
        oses = new Store<>(entityManager, ItsmOs.class, ItsmOsRef.class, ItsmOsQuery.class, ItsmOsQuery::new, ItsmOs::new, ItsmOs::toRef,
                b -> {
        });
        osVersions = new Store<>(entityManager, ItsmOsVersion.class, ItsmOsVersionRef.class, ItsmOsVersionQuery.class, ItsmOsVersionQuery::new, ItsmOsVersion::new, ItsmOsVersion::toRef,
                b -> b.whereRefQuerySelector("os", b.getQuery().whereOs()));
        softwareVersions = new Store<>(entityManager, ItsmSoftwareVersion.class, ItsmSoftwareVersionRef.class, ItsmSoftwareVersionQuery.class, ItsmSoftwareVersionQuery::new, ItsmSoftwareVersion::new, ItsmSoftwareVersion::toRef,
                b -> b.whereRefQuerySelector("software", b.getQuery().whereSoftware()));
        hardwareVersions = new Store<>(entityManager, ItsmHardwareVersion.class, ItsmHardwareVersionRef.class, ItsmHardwareVersionQuery.class, ItsmHardwareVersionQuery::new, ItsmHardwareVersion::new, ItsmHardwareVersion::toRef,
                b -> b.whereRefQuerySelector("hardware", b.getQuery().whereHardware()));
        // Milestones are filtered on their project field from the query's project selector.
        projectMilestones = new Store<>(entityManager, ItsmProjectMilestone.class, ItsmProjectMilestoneRef.class, ItsmProjectMilestoneQuery.class, ItsmProjectMilestoneQuery::new, ItsmProjectMilestone::new, ItsmProjectMilestone::toRef,
                b -> b.whereRefQuerySelector("project", b.getQuery().whereProject()));
        // All three selectors are applied to the same builder, in the order project, user, role;
        // projectIdsOf relies on the user selector to find one user's memberships.
        projectMembers = new Store<>(entityManager, ItsmProjectMember.class, ItsmProjectMemberRef.class, ItsmProjectMemberQuery.class, ItsmProjectMemberQuery::new, ItsmProjectMember::new, ItsmProjectMember::toRef,
                b -> b.whereRefQuerySelector("project", b.getQuery().whereProject())
                .whereRefQuerySelector("user", b.getQuery().whereUser())
                .whereRefQuerySelector("role", b.getQuery().whereRole()));
        projectRoles = new Store<>(entityManager, ItsmProjectRole.class, ItsmProjectRoleRef.class, ItsmProjectRoleQuery.class, ItsmProjectRoleQuery::new, ItsmProjectRole::new, ItsmProjectRole::toRef,
                b -> {
        });
        projectPhases = new Store<>(entityManager, ItsmProjectPhase.class, ItsmProjectPhaseRef.class, ItsmProjectPhaseQuery.class, ItsmProjectPhaseQuery::new, ItsmProjectPhase::new, ItsmProjectPhase::toRef,
                b -> {
        });
        // Components are filtered on their project field and, unlike milestones and members, also
        // offer the tree calls below.
        components = new Store<>(entityManager, ItsmComponent.class, ItsmComponentRef.class, ItsmComponentQuery.class, ItsmComponentQuery::new, ItsmComponent::new, ItsmComponent::toRef,
                b -> b.whereRefQuerySelector("project", b.getQuery().whereProject()));
        // Component versions are filtered on their component field.
        componentVersions = new Store<>(entityManager, ItsmComponentVersion.class, ItsmComponentVersionRef.class, ItsmComponentVersionQuery.class, ItsmComponentVersionQuery::new, ItsmComponentVersion::new, ItsmComponentVersion::toRef,
                b -> b.whereRefQuerySelector("component", b.getQuery().whereComponent()));
        taskLists = new Store<>(entityManager, ItsmTaskList.class, ItsmTaskListRef.class, ItsmTaskListQuery.class, ItsmTaskListQuery::new, ItsmTaskList::new, ItsmTaskList::toRef,
                b -> {
        });
        taskListStatuses = new Store<>(entityManager, ItsmTaskListStatus.class, ItsmTaskListStatusRef.class, ItsmTaskListStatusQuery.class, ItsmTaskListStatusQuery::new, ItsmTaskListStatus::new, ItsmTaskListStatus::toRef,
                b -> {
        });
        // Task list types offer the tree calls further down, which task lists and statuses do not.
        taskListTypes = new Store<>(entityManager, ItsmTaskListType.class, ItsmTaskListTypeRef.class, ItsmTaskListTypeQuery.class, ItsmTaskListTypeQuery::new, ItsmTaskListType::new, ItsmTaskListType::toRef,
                b -> {
        });
    }

    /**
     * Projects that the member selector's user takes part in, and of which the caller is (or is not)
     * a member when currentMember is set.
     */
    private void whereMember(MongoQueryBuilderWithRepo<ItsmProject, ItsmProjectRef, ItsmProjectQuery, ItsmProject> builder) {
        // Both membership selectors come from the query being built; when the member selector is
        // unset and currentMember is null, neither branch runs and nothing is added.
        ItsmProjectQuery query = builder.getQuery();
        // Null when currentMember is not given; true keeps projects the caller belongs to, false
        // keeps those the caller does not.
        Boolean current = query.whereCurrentMember().getValue();
        // The caller comes from AppPrincipal.of(); mine holds the id of every project in which
        // that user has a member record with a project set.
        Set<String> mine = projectIdsOf(AppPrincipal.of().getUser());
        if (query.whereMember().isSet()) {
            Set<String> ids = projectIdsOf(new AppUserRef(query.whereMember().getId()));
            // Only here do the two selectors combine: the member user's projects are narrowed by
            // the caller's own membership.
            if (current != null) {
                // Keeps an id only when the caller's membership in it equals current. Example: the
                // member user is in A, B and C and the caller is in B and D; current true leaves
                // {B}, current false leaves {A, C}, and with current null the set stays {A, B, C}.
                ids.removeIf(id -> mine.contains(id) != current);
            }
            // The flag is true because ids already reflects current, so a project's id simply has
            // to be among them.
            builder.whereIn("id", ids, true);
        } else if (current != null) {
            // With no member selector the caller's own ids are used and current becomes the flag:
            // with the caller in B and D, true selects B and D, and false, as the method's comment
            // describes, selects the projects outside that set.
            builder.whereIn("id", mine, current);
        }
    }

    /**
     * Finds every member record whose user is the given reference and collects their project ids,
     * dropping members whose project is null; a user holding two roles in one project yields that
     * id once. A HashSet is built because whereMember calls removeIf on the result, and
     * Collectors.toSet does not promise a mutable set.
     */
    private Set<String> projectIdsOf(AppUserRef user) {
        return projectMembers.find(new ItsmProjectMemberQuery().whereUser().is(user)).stream()
                .filter(m -> m.getProject() != null).map(m -> m.getProject().getId()).collect(Collectors.toCollection(HashSet::new));
    }

    /**
     * Adds through the store's traced add; no name lookup happens first, unlike
     * findOrCreateProject.
     */
    @Override
    public ItsmProject addProject(ItsmProject value) {
        return projects.add(value);
    }

    @Override
    public ItsmProject updateProject(ItsmProject value) {
        return projects.update(value);
    }

    /**
     * Removal goes through the entity manager with the given strategy and ItsmProject as the
     * entity name.
     */
    @Override
    public boolean removeProject(String id, RemoveStrategy removeStrategy) {
        return projects.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeProjects(String[] ids) {
        return projects.removeAll(ids);
    }

    /**
     * Runs the same name lookup as findProjectByName and maps a found project to its reference, so
     * an absent project stays absent.
     */
    @Override
    public NOptional<ItsmProjectRef> findProjectRefByName(String name) {
        return findProjectByName(name).map(ItsmProject::toRef);
    }

    @Override
    public NOptional<ItsmProjectRef> findProjectRefById(String id) {
        return findProjectById(id).map(ItsmProject::toRef);
    }

    @Override
    public NOptional<ItsmProject> findProjectById(String id) {
        return projects.findById(id);
    }

    /**
     * The identity scope leaves the name as the only condition, so the name is matched across all
     * projects.
     */
    @Override
    public NOptional<ItsmProject> findProjectByName(String name) {
        return projects.findByName(name, q -> q);
    }

    /**
     * Runs the full query, membership selectors included, then maps each project to its reference
     * in the same order.
     */
    @Override
    public List<ItsmProjectRef> findProjectRefsByQuery(ItsmProjectQuery query) {
        return projects.findRefs(query);
    }

    @Override
    public List<ItsmProject> findProjectsByQuery(ItsmProjectQuery query) {
        return projects.find(query);
    }

    @Override
    public AppPaginated<ItsmProject> findPaginatedProjectsByQuery(ItsmProjectQuery query) {
        return projects.findPaginated(query);
    }

    @Override
    public List<AppTreeNode<ItsmProjectRef>> findProjectRefsTreeByQuery(ItsmProjectQuery query) {
        return projects.findRefsTree(query);
    }

    /**
     * Returns the project of that id with all its descendants, found by loading every project and
     * matching parent ids; empty when no project has that id.
     */
    @Override
    public NOptional<AppTreeNode<ItsmProject>> findProjectNode(String id) {
        return projects.findNode(id);
    }

    @Override
    public List<AppTreeNode<ItsmProject>> findProjectsTreeByQuery(ItsmProjectQuery query) {
        return projects.findTree(query);
    }

    /**
     * Tries the string as an id, then as a project name anywhere; if both miss, a project with
     * that name is added with no further setup.
     */
    @Override
    public NCreated<ItsmProject> findOrCreateProject(String path) {
        return projects.findOrCreate(path, q -> q, e -> {
        });
    }

    @Override
    public ItsmSoftware addSoftware(ItsmSoftware value) {
        return softwares.add(value);
    }

    @Override
    public ItsmSoftware updateSoftware(ItsmSoftware value) {
        return softwares.update(value);
    }

    /**
     * Removes with the given strategy through the entity manager, passing ItsmSoftware as the
     * entity name.
     */
    @Override
    public boolean removeSoftware(String id, RemoveStrategy removeStrategy) {
        return softwares.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeSoftwares(String[] ids) {
        return softwares.removeAll(ids);
    }

    /**
     * Absent whenever findSoftwareByName is absent; otherwise the found software mapped through
     * toRef.
     */
    @Override
    public NOptional<ItsmSoftwareRef> findSoftwareRefByName(String name) {
        return findSoftwareByName(name).map(ItsmSoftware::toRef);
    }

    @Override
    public NOptional<ItsmSoftwareRef> findSoftwareRefById(String id) {
        return findSoftwareById(id).map(ItsmSoftware::toRef);
    }

    @Override
    public NOptional<ItsmSoftware> findSoftwareById(String id) {
        return softwares.findById(id);
    }

    /**
     * The lookup spans all software: q -> q adds no scope to the name condition.
     */
    @Override
    public NOptional<ItsmSoftware> findSoftwareByName(String name) {
        return softwares.findByName(name, q -> q);
    }

    @Override
    public List<ItsmSoftwareRef> findSoftwareRefsByQuery(ItsmSoftwareQuery query) {
        return softwares.findRefs(query);
    }

    @Override
    public List<ItsmSoftware> findSoftwaresByQuery(ItsmSoftwareQuery query) {
        return softwares.find(query);
    }

    @Override
    public AppPaginated<ItsmSoftware> findPaginatedSoftwaresByQuery(ItsmSoftwareQuery query) {
        return softwares.findPaginated(query);
    }

    @Override
    public List<AppTreeNode<ItsmSoftwareRef>> findSoftwareRefsTreeByQuery(ItsmSoftwareQuery query) {
        return softwares.findRefsTree(query);
    }

    @Override
    public NOptional<AppTreeNode<ItsmSoftware>> findSoftwareNode(String id) {
        return softwares.findNode(id);
    }

    @Override
    public List<AppTreeNode<ItsmSoftware>> findSoftwaresTreeByQuery(ItsmSoftwareQuery query) {
        return softwares.findTree(query);
    }

    /**
     * A software created here gets only its name, since the init callback is empty.
     */
    @Override
    public NCreated<ItsmSoftware> findOrCreateSoftware(String path) {
        return softwares.findOrCreate(path, q -> q, e -> {
        });
    }

    @Override
    public ItsmHardware addHardware(ItsmHardware value) {
        return hardwares.add(value);
    }

    @Override
    public ItsmHardware updateHardware(ItsmHardware value) {
        return hardwares.update(value);
    }

    @Override
    public boolean removeHardware(String id, RemoveStrategy removeStrategy) {
        return hardwares.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeHardwares(String[] ids) {
        return hardwares.removeAll(ids);
    }

    /**
     * Same lookup as findHardwareByName, with the result mapped to its reference.
     */
    @Override
    public NOptional<ItsmHardwareRef> findHardwareRefByName(String name) {
        return findHardwareByName(name).map(ItsmHardware::toRef);
    }

    @Override
    public NOptional<ItsmHardwareRef> findHardwareRefById(String id) {
        return findHardwareById(id).map(ItsmHardware::toRef);
    }

    @Override
    public NOptional<ItsmHardware> findHardwareById(String id) {
        return hardwares.findById(id);
    }

    /**
     * Hardware names are matched across the whole collection, with no parent scope.
     */
    @Override
    public NOptional<ItsmHardware> findHardwareByName(String name) {
        return hardwares.findByName(name, q -> q);
    }

    @Override
    public List<ItsmHardwareRef> findHardwareRefsByQuery(ItsmHardwareQuery query) {
        return hardwares.findRefs(query);
    }

    @Override
    public List<ItsmHardware> findHardwaresByQuery(ItsmHardwareQuery query) {
        return hardwares.find(query);
    }

    @Override
    public AppPaginated<ItsmHardware> findPaginatedHardwaresByQuery(ItsmHardwareQuery query) {
        return hardwares.findPaginated(query);
    }

    @Override
    public List<AppTreeNode<ItsmHardwareRef>> findHardwareRefsTreeByQuery(ItsmHardwareQuery query) {
        return hardwares.findRefsTree(query);
    }

    @Override
    public NOptional<AppTreeNode<ItsmHardware>> findHardwareNode(String id) {
        return hardwares.findNode(id);
    }

    @Override
    public List<AppTreeNode<ItsmHardware>> findHardwaresTreeByQuery(ItsmHardwareQuery query) {
        return hardwares.findTree(query);
    }

    /**
     * Returns the hardware with that id or name if one exists; otherwise adds one named after the
     * path string.
     */
    @Override
    public NCreated<ItsmHardware> findOrCreateHardware(String path) {
        return hardwares.findOrCreate(path, q -> q, e -> {
        });
    }

    @Override
    public ItsmEnv addEnv(ItsmEnv value) {
        return envs.add(value);
    }

    @Override
    public ItsmEnv updateEnv(ItsmEnv value) {
        return envs.update(value);
    }

    @Override
    public boolean removeEnv(String id, RemoveStrategy removeStrategy) {
        return envs.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeEnvs(String[] ids) {
        return envs.removeAll(ids);
    }

    /**
     * Maps the result of the unscoped name lookup to an env reference.
     */
    @Override
    public NOptional<ItsmEnvRef> findEnvRefByName(String name) {
        return findEnvByName(name).map(ItsmEnv::toRef);
    }

    @Override
    public NOptional<ItsmEnvRef> findEnvRefById(String id) {
        return findEnvById(id).map(ItsmEnv::toRef);
    }

    @Override
    public NOptional<ItsmEnv> findEnvById(String id) {
        return envs.findById(id);
    }

    @Override
    public NOptional<ItsmEnv> findEnvByName(String name) {
        return envs.findByName(name, q -> q);
    }

    @Override
    public List<ItsmEnvRef> findEnvRefsByQuery(ItsmEnvQuery query) {
        return envs.findRefs(query);
    }

    @Override
    public List<ItsmEnv> findEnvsByQuery(ItsmEnvQuery query) {
        return envs.find(query);
    }

    @Override
    public AppPaginated<ItsmEnv> findPaginatedEnvsByQuery(ItsmEnvQuery query) {
        return envs.findPaginated(query);
    }

    @Override
    public List<AppTreeNode<ItsmEnvRef>> findEnvRefsTreeByQuery(ItsmEnvQuery query) {
        return envs.findRefsTree(query);
    }

    @Override
    public NOptional<AppTreeNode<ItsmEnv>> findEnvNode(String id) {
        return envs.findNode(id);
    }

    @Override
    public List<AppTreeNode<ItsmEnv>> findEnvsTreeByQuery(ItsmEnvQuery query) {
        return envs.findTree(query);
    }

    /**
     * An existing env is returned as it is; a new one gets only its name.
     */
    @Override
    public NCreated<ItsmEnv> findOrCreateEnv(String path) {
        return envs.findOrCreate(path, q -> q, e -> {
        });
    }

    @Override
    public ItsmEnvVersion addEnvVersion(ItsmEnvVersion value) {
        return envVersions.add(value);
    }

    @Override
    public ItsmEnvVersion updateEnvVersion(ItsmEnvVersion value) {
        return envVersions.update(value);
    }

    @Override
    public boolean removeEnvVersion(String id, RemoveStrategy removeStrategy) {
        return envVersions.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeEnvVersions(String[] ids) {
        return envVersions.removeAll(ids);
    }

    /**
     * Both the name and the env must match; a version of that name under another env is not
     * returned.
     */
    @Override
    public NOptional<ItsmEnvVersionRef> findEnvVersionRefByName(String name, ItsmEnvRef env) {
        return findEnvVersionByName(name, env).map(ItsmEnvVersion::toRef);
    }

    @Override
    public NOptional<ItsmEnvVersionRef> findEnvVersionRefById(String id) {
        return findEnvVersionById(id).map(ItsmEnvVersion::toRef);
    }

    @Override
    public NOptional<ItsmEnvVersion> findEnvVersionById(String id) {
        return envVersions.findById(id);
    }

    /**
     * The scope adds env equality to the name condition: name 1.0 with env E finds only E's
     * version 1.0.
     */
    @Override
    public NOptional<ItsmEnvVersion> findEnvVersionByName(String name, ItsmEnvRef env) {
        return envVersions.findByName(name, q -> q.whereEnv().is(env));
    }

    @Override
    public List<ItsmEnvVersionRef> findEnvVersionRefsByQuery(ItsmEnvVersionQuery query) {
        return envVersions.findRefs(query);
    }

    /**
     * Env versions offer no tree calls, unlike envs themselves.
     */
    @Override
    public List<ItsmEnvVersion> findEnvVersionsByQuery(ItsmEnvVersionQuery query) {
        return envVersions.find(query);
    }

    @Override
    public AppPaginated<ItsmEnvVersion> findPaginatedEnvVersionsByQuery(ItsmEnvVersionQuery query) {
        return envVersions.findPaginated(query);
    }

    /**
     * The id is tried first as a document id whatever its env; only when that misses and no
     * version of that name exists under env is a new version created, with env set before it is
     * added.
     */
    @Override
    public NCreated<ItsmEnvVersion> findOrCreateEnvVersion(String id, ItsmEnvRef env) {
        return envVersions.findOrCreate(id, q -> q.whereEnv().is(env), e -> e.setEnv(env));
    }

    @Override
    public ItsmOs addOs(ItsmOs value) {
        return oses.add(value);
    }

    @Override
    public ItsmOs updateOs(ItsmOs value) {
        return oses.update(value);
    }

    @Override
    public boolean removeOs(String id, RemoveStrategy removeStrategy) {
        return oses.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeOses(String[] ids) {
        return oses.removeAll(ids);
    }

    /**
     * Same unscoped name lookup as findOsByName, mapped to a reference.
     */
    @Override
    public NOptional<ItsmOsRef> findOsRefByName(String name) {
        return findOsByName(name).map(ItsmOs::toRef);
    }

    @Override
    public NOptional<ItsmOsRef> findOsRefById(String id) {
        return findOsById(id).map(ItsmOs::toRef);
    }

    @Override
    public NOptional<ItsmOs> findOsById(String id) {
        return oses.findById(id);
    }

    @Override
    public NOptional<ItsmOs> findOsByName(String name) {
        return oses.findByName(name, q -> q);
    }

    @Override
    public List<ItsmOsRef> findOsRefsByQuery(ItsmOsQuery query) {
        return oses.findRefs(query);
    }

    @Override
    public List<ItsmOs> findOsesByQuery(ItsmOsQuery query) {
        return oses.find(query);
    }

    @Override
    public AppPaginated<ItsmOs> findPaginatedOsesByQuery(ItsmOsQuery query) {
        return oses.findPaginated(query);
    }

    @Override
    public List<AppTreeNode<ItsmOsRef>> findOsRefsTreeByQuery(ItsmOsQuery query) {
        return oses.findRefsTree(query);
    }

    @Override
    public NOptional<AppTreeNode<ItsmOs>> findOsNode(String id) {
        return oses.findNode(id);
    }

    @Override
    public List<AppTreeNode<ItsmOs>> findOsesTreeByQuery(ItsmOsQuery query) {
        return oses.findTree(query);
    }

    /**
     * A new os gets only its name; an existing one is returned unchanged.
     */
    @Override
    public NCreated<ItsmOs> findOrCreateOs(String path) {
        return oses.findOrCreate(path, q -> q, e -> {
        });
    }

    @Override
    public ItsmOsVersion addOsVersion(ItsmOsVersion value) {
        return osVersions.add(value);
    }

    @Override
    public ItsmOsVersion updateOsVersion(ItsmOsVersion value) {
        return osVersions.update(value);
    }

    @Override
    public boolean removeOsVersion(String id, RemoveStrategy removeStrategy) {
        return osVersions.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeOsVersions(String[] ids) {
        return osVersions.removeAll(ids);
    }

    @Override
    public NOptional<ItsmOsVersionRef> findOsVersionRefByName(String name, ItsmOsRef os) {
        return findOsVersionByName(name, os).map(ItsmOsVersion::toRef);
    }

    @Override
    public NOptional<ItsmOsVersionRef> findOsVersionRefById(String id) {
        return findOsVersionById(id).map(ItsmOsVersion::toRef);
    }

    @Override
    public NOptional<ItsmOsVersion> findOsVersionById(String id) {
        return osVersions.findById(id);
    }

    /**
     * The name is matched only among versions of the given os.
     */
    @Override
    public NOptional<ItsmOsVersion> findOsVersionByName(String name, ItsmOsRef os) {
        return osVersions.findByName(name, q -> q.whereOs().is(os));
    }

    @Override
    public List<ItsmOsVersionRef> findOsVersionRefsByQuery(ItsmOsVersionQuery query) {
        return osVersions.findRefs(query);
    }

    @Override
    public List<ItsmOsVersion> findOsVersionsByQuery(ItsmOsVersionQuery query) {
        return osVersions.find(query);
    }

    @Override
    public AppPaginated<ItsmOsVersion> findPaginatedOsVersionsByQuery(ItsmOsVersionQuery query) {
        return osVersions.findPaginated(query);
    }

    /**
     * Example: findOrCreateOsVersion("22.04", os) returns a document with id 22.04 if one exists,
     * else os's version named 22.04, else adds a new version named 22.04 with its os set to os.
     */
    @Override
    public NCreated<ItsmOsVersion> findOrCreateOsVersion(String id, ItsmOsRef os) {
        return osVersions.findOrCreate(id, q -> q.whereOs().is(os), e -> e.setOs(os));
    }

    @Override
    public ItsmSoftwareVersion addSoftwareVersion(ItsmSoftwareVersion value) {
        return softwareVersions.add(value);
    }

    @Override
    public ItsmSoftwareVersion updateSoftwareVersion(ItsmSoftwareVersion value) {
        return softwareVersions.update(value);
    }

    @Override
    public boolean removeSoftwareVersion(String id, RemoveStrategy removeStrategy) {
        return softwareVersions.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeSoftwareVersions(String[] ids) {
        return softwareVersions.removeAll(ids);
    }

    @Override
    public NOptional<ItsmSoftwareVersionRef> findSoftwareVersionRefByName(String name, ItsmSoftwareRef software) {
        return findSoftwareVersionByName(name, software).map(ItsmSoftwareVersion::toRef);
    }

    @Override
    public NOptional<ItsmSoftwareVersionRef> findSoftwareVersionRefById(String id) {
        return findSoftwareVersionById(id).map(ItsmSoftwareVersion::toRef);
    }

    @Override
    public NOptional<ItsmSoftwareVersion> findSoftwareVersionById(String id) {
        return softwareVersions.findById(id);
    }

    /**
     * Software version names are scoped to the given software, so two products can each have a
     * version of the same name.
     */
    @Override
    public NOptional<ItsmSoftwareVersion> findSoftwareVersionByName(String name, ItsmSoftwareRef software) {
        return softwareVersions.findByName(name, q -> q.whereSoftware().is(software));
    }

    @Override
    public List<ItsmSoftwareVersionRef> findSoftwareVersionRefsByQuery(ItsmSoftwareVersionQuery query) {
        return softwareVersions.findRefs(query);
    }

    @Override
    public List<ItsmSoftwareVersion> findSoftwareVersionsByQuery(ItsmSoftwareVersionQuery query) {
        return softwareVersions.find(query);
    }

    @Override
    public AppPaginated<ItsmSoftwareVersion> findPaginatedSoftwareVersionsByQuery(ItsmSoftwareVersionQuery query) {
        return softwareVersions.findPaginated(query);
    }

    /**
     * The software reference is both the lookup scope and the value given to a created version.
     */
    @Override
    public NCreated<ItsmSoftwareVersion> findOrCreateSoftwareVersion(String id, ItsmSoftwareRef software) {
        return softwareVersions.findOrCreate(id, q -> q.whereSoftware().is(software), e -> e.setSoftware(software));
    }

    @Override
    public ItsmHardwareVersion addHardwareVersion(ItsmHardwareVersion value) {
        return hardwareVersions.add(value);
    }

    @Override
    public ItsmHardwareVersion updateHardwareVersion(ItsmHardwareVersion value) {
        return hardwareVersions.update(value);
    }

    @Override
    public boolean removeHardwareVersion(String id, RemoveStrategy removeStrategy) {
        return hardwareVersions.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeHardwareVersions(String[] ids) {
        return hardwareVersions.removeAll(ids);
    }

    @Override
    public NOptional<ItsmHardwareVersionRef> findHardwareVersionRefByName(String name, ItsmHardwareRef hardware) {
        return findHardwareVersionByName(name, hardware).map(ItsmHardwareVersion::toRef);
    }

    @Override
    public NOptional<ItsmHardwareVersionRef> findHardwareVersionRefById(String id) {
        return findHardwareVersionById(id).map(ItsmHardwareVersion::toRef);
    }

    @Override
    public NOptional<ItsmHardwareVersion> findHardwareVersionById(String id) {
        return hardwareVersions.findById(id);
    }

    /**
     * Hardware version names are matched only under the given hardware.
     */
    @Override
    public NOptional<ItsmHardwareVersion> findHardwareVersionByName(String name, ItsmHardwareRef hardware) {
        return hardwareVersions.findByName(name, q -> q.whereHardware().is(hardware));
    }

    @Override
    public List<ItsmHardwareVersionRef> findHardwareVersionRefsByQuery(ItsmHardwareVersionQuery query) {
        return hardwareVersions.findRefs(query);
    }

    @Override
    public List<ItsmHardwareVersion> findHardwareVersionsByQuery(ItsmHardwareVersionQuery query) {
        return hardwareVersions.find(query);
    }

    @Override
    public AppPaginated<ItsmHardwareVersion> findPaginatedHardwareVersionsByQuery(ItsmHardwareVersionQuery query) {
        return hardwareVersions.findPaginated(query);
    }

    /**
     * A created hardware version has its name and hardware set; any other field is left as the new
     * entity has it.
     */
    @Override
    public NCreated<ItsmHardwareVersion> findOrCreateHardwareVersion(String id, ItsmHardwareRef hardware) {
        return hardwareVersions.findOrCreate(id, q -> q.whereHardware().is(hardware), e -> e.setHardware(hardware));
    }

    @Override
    public ItsmProjectMilestone addProjectMilestone(ItsmProjectMilestone value) {
        return projectMilestones.add(value);
    }

    @Override
    public ItsmProjectMilestone updateProjectMilestone(ItsmProjectMilestone value) {
        return projectMilestones.update(value);
    }

    @Override
    public boolean removeProjectMilestone(String id, RemoveStrategy removeStrategy) {
        return projectMilestones.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeProjectMilestones(String[] ids) {
        return projectMilestones.removeAll(ids);
    }

    /**
     * Maps a milestone found by name within the project to its reference.
     */
    @Override
    public NOptional<ItsmProjectMilestoneRef> findProjectMilestoneRefByName(String name, ItsmProjectRef project) {
        return findProjectMilestoneByName(name, project).map(ItsmProjectMilestone::toRef);
    }

    @Override
    public NOptional<ItsmProjectMilestoneRef> findProjectMilestoneRefById(String id) {
        return findProjectMilestoneById(id).map(ItsmProjectMilestone::toRef);
    }

    @Override
    public NOptional<ItsmProjectMilestone> findProjectMilestoneById(String id) {
        return projectMilestones.findById(id);
    }

    /**
     * Milestone names are looked up within one project.
     */
    @Override
    public NOptional<ItsmProjectMilestone> findProjectMilestoneByName(String name, ItsmProjectRef project) {
        return projectMilestones.findByName(name, q -> q.whereProject().is(project));
    }

    @Override
    public List<ItsmProjectMilestoneRef> findProjectMilestoneRefsByQuery(ItsmProjectMilestoneQuery query) {
        return projectMilestones.findRefs(query);
    }

    @Override
    public List<ItsmProjectMilestone> findProjectMilestonesByQuery(ItsmProjectMilestoneQuery query) {
        return projectMilestones.find(query);
    }

    @Override
    public AppPaginated<ItsmProjectMilestone> findPaginatedProjectMilestonesByQuery(ItsmProjectMilestoneQuery query) {
        return projectMilestones.findPaginated(query);
    }

    /**
     * A created milestone gets its name and project before it is added.
     */
    @Override
    public NCreated<ItsmProjectMilestone> findOrCreateProjectMilestone(String id, ItsmProjectRef project) {
        return projectMilestones.findOrCreate(id, q -> q.whereProject().is(project), e -> e.setProject(project));
    }

    @Override
    public ItsmProjectMember addProjectMember(ItsmProjectMember value) {
        return projectMembers.add(value);
    }

    @Override
    public ItsmProjectMember updateProjectMember(ItsmProjectMember value) {
        return projectMembers.update(value);
    }

    @Override
    public boolean removeProjectMember(String id, RemoveStrategy removeStrategy) {
        return projectMembers.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeProjectMembers(String[] ids) {
        return projectMembers.removeAll(ids);
    }

    /**
     * Maps a member found by name within the project to its reference.
     */
    @Override
    public NOptional<ItsmProjectMemberRef> findProjectMemberRefByName(String name, ItsmProjectRef project) {
        return findProjectMemberByName(name, project).map(ItsmProjectMember::toRef);
    }

    @Override
    public NOptional<ItsmProjectMemberRef> findProjectMemberRefById(String id) {
        return findProjectMemberById(id).map(ItsmProjectMember::toRef);
    }

    @Override
    public NOptional<ItsmProjectMember> findProjectMemberById(String id) {
        return projectMembers.findById(id);
    }

    /**
     * A member name is matched within the given project, in line with project being the entity's
     * unique-name discriminant.
     */
    @Override
    public NOptional<ItsmProjectMember> findProjectMemberByName(String name, ItsmProjectRef project) {
        return projectMembers.findByName(name, q -> q.whereProject().is(project));
    }

    @Override
    public List<ItsmProjectMemberRef> findProjectMemberRefsByQuery(ItsmProjectMemberQuery query) {
        return projectMembers.findRefs(query);
    }

    @Override
    public List<ItsmProjectMember> findProjectMembersByQuery(ItsmProjectMemberQuery query) {
        return projectMembers.find(query);
    }

    @Override
    public AppPaginated<ItsmProjectMember> findPaginatedProjectMembersByQuery(ItsmProjectMemberQuery query) {
        return projectMembers.findPaginated(query);
    }

    /**
     * A created member gets its name and project; its user and role stay null until the member is
     * updated.
     */
    @Override
    public NCreated<ItsmProjectMember> findOrCreateProjectMember(String id, ItsmProjectRef project) {
        return projectMembers.findOrCreate(id, q -> q.whereProject().is(project), e -> e.setProject(project));
    }

    @Override
    public ItsmProjectRole addProjectRole(ItsmProjectRole value) {
        return projectRoles.add(value);
    }

    @Override
    public ItsmProjectRole updateProjectRole(ItsmProjectRole value) {
        return projectRoles.update(value);
    }

    @Override
    public boolean removeProjectRole(String id, RemoveStrategy removeStrategy) {
        return projectRoles.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeProjectRoles(String[] ids) {
        return projectRoles.removeAll(ids);
    }

    /**
     * Maps the role found by its unscoped name to a reference.
     */
    @Override
    public NOptional<ItsmProjectRoleRef> findProjectRoleRefByName(String name) {
        return findProjectRoleByName(name).map(ItsmProjectRole::toRef);
    }

    @Override
    public NOptional<ItsmProjectRoleRef> findProjectRoleRefById(String id) {
        return findProjectRoleById(id).map(ItsmProjectRole::toRef);
    }

    @Override
    public NOptional<ItsmProjectRole> findProjectRoleById(String id) {
        return projectRoles.findById(id);
    }

    /**
     * Roles are looked up by name with no project scope.
     */
    @Override
    public NOptional<ItsmProjectRole> findProjectRoleByName(String name) {
        return projectRoles.findByName(name, q -> q);
    }

    @Override
    public List<ItsmProjectRoleRef> findProjectRoleRefsByQuery(ItsmProjectRoleQuery query) {
        return projectRoles.findRefs(query);
    }

    @Override
    public List<ItsmProjectRole> findProjectRolesByQuery(ItsmProjectRoleQuery query) {
        return projectRoles.find(query);
    }

    @Override
    public AppPaginated<ItsmProjectRole> findPaginatedProjectRolesByQuery(ItsmProjectRoleQuery query) {
        return projectRoles.findPaginated(query);
    }

    /**
     * Takes an id or a name; a role created here gets only that string as its name.
     */
    @Override
    public NCreated<ItsmProjectRole> findOrCreateProjectRole(String id) {
        return projectRoles.findOrCreate(id, q -> q, e -> {
        });
    }

    @Override
    public ItsmProjectPhase addProjectPhase(ItsmProjectPhase value) {
        return projectPhases.add(value);
    }

    @Override
    public ItsmProjectPhase updateProjectPhase(ItsmProjectPhase value) {
        return projectPhases.update(value);
    }

    @Override
    public boolean removeProjectPhase(String id, RemoveStrategy removeStrategy) {
        return projectPhases.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeProjectPhases(String[] ids) {
        return projectPhases.removeAll(ids);
    }

    /**
     * Maps the phase found by its unscoped name to a reference.
     */
    @Override
    public NOptional<ItsmProjectPhaseRef> findProjectPhaseRefByName(String name) {
        return findProjectPhaseByName(name).map(ItsmProjectPhase::toRef);
    }

    @Override
    public NOptional<ItsmProjectPhaseRef> findProjectPhaseRefById(String id) {
        return findProjectPhaseById(id).map(ItsmProjectPhase::toRef);
    }

    @Override
    public NOptional<ItsmProjectPhase> findProjectPhaseById(String id) {
        return projectPhases.findById(id);
    }

    /**
     * Phase names are matched across all phases.
     */
    @Override
    public NOptional<ItsmProjectPhase> findProjectPhaseByName(String name) {
        return projectPhases.findByName(name, q -> q);
    }

    @Override
    public List<ItsmProjectPhaseRef> findProjectPhaseRefsByQuery(ItsmProjectPhaseQuery query) {
        return projectPhases.findRefs(query);
    }

    @Override
    public List<ItsmProjectPhase> findProjectPhasesByQuery(ItsmProjectPhaseQuery query) {
        return projectPhases.find(query);
    }

    @Override
    public AppPaginated<ItsmProjectPhase> findPaginatedProjectPhasesByQuery(ItsmProjectPhaseQuery query) {
        return projectPhases.findPaginated(query);
    }

    /**
     * A phase created here carries only its name.
     */
    @Override
    public NCreated<ItsmProjectPhase> findOrCreateProjectPhase(String id) {
        return projectPhases.findOrCreate(id, q -> q, e -> {
        });
    }

    @Override
    public ItsmComponent addComponent(ItsmComponent value) {
        return components.add(value);
    }

    @Override
    public ItsmComponent updateComponent(ItsmComponent value) {
        return components.update(value);
    }

    @Override
    public boolean removeComponent(String id, RemoveStrategy removeStrategy) {
        return components.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeComponents(String[] ids) {
        return components.removeAll(ids);
    }

    /**
     * Maps a component found by name in the project to its reference.
     */
    @Override
    public NOptional<ItsmComponentRef> findComponentRefByName(String name, ItsmProjectRef project) {
        return findComponentByName(name, project).map(ItsmComponent::toRef);
    }

    @Override
    public NOptional<ItsmComponentRef> findComponentRefById(String id) {
        return findComponentById(id).map(ItsmComponent::toRef);
    }

    @Override
    public NOptional<ItsmComponent> findComponentById(String id) {
        return components.findById(id);
    }

    /**
     * Component names are looked up within one project.
     */
    @Override
    public NOptional<ItsmComponent> findComponentByName(String name, ItsmProjectRef project) {
        return components.findByName(name, q -> q.whereProject().is(project));
    }

    @Override
    public List<ItsmComponentRef> findComponentRefsByQuery(ItsmComponentQuery query) {
        return components.findRefs(query);
    }

    @Override
    public List<ItsmComponent> findComponentsByQuery(ItsmComponentQuery query) {
        return components.find(query);
    }

    @Override
    public AppPaginated<ItsmComponent> findPaginatedComponentsByQuery(ItsmComponentQuery query) {
        return components.findPaginated(query);
    }

    @Override
    public List<AppTreeNode<ItsmComponentRef>> findComponentRefsTreeByQuery(ItsmComponentQuery query) {
        return components.findRefsTree(query);
    }

    /**
     * Serves components through the store's tree walk, which reads each entity's parent reference.
     */
    @Override
    public NOptional<AppTreeNode<ItsmComponent>> findComponentNode(String id) {
        return components.findNode(id);
    }

    @Override
    public List<AppTreeNode<ItsmComponent>> findComponentsTreeByQuery(ItsmComponentQuery query) {
        return components.findTree(query);
    }

    /**
     * The path string becomes the name of a new component, which is tied to the project both in
     * the lookup and on creation.
     */
    @Override
    public NCreated<ItsmComponent> findOrCreateComponent(String path, ItsmProjectRef project) {
        return components.findOrCreate(path, q -> q.whereProject().is(project), e -> e.setProject(project));
    }

    @Override
    public ItsmComponentVersion addComponentVersion(ItsmComponentVersion value) {
        return componentVersions.add(value);
    }

    @Override
    public ItsmComponentVersion updateComponentVersion(ItsmComponentVersion value) {
        return componentVersions.update(value);
    }

    @Override
    public boolean removeComponentVersion(String id, RemoveStrategy removeStrategy) {
        return componentVersions.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeComponentVersions(String[] ids) {
        return componentVersions.removeAll(ids);
    }

    /**
     * Maps a version found by name under the component to its reference.
     */
    @Override
    public NOptional<ItsmComponentVersionRef> findComponentVersionRefByName(String name, ItsmComponentRef component) {
        return findComponentVersionByName(name, component).map(ItsmComponentVersion::toRef);
    }

    @Override
    public NOptional<ItsmComponentVersionRef> findComponentVersionRefById(String id) {
        return findComponentVersionById(id).map(ItsmComponentVersion::toRef);
    }

    @Override
    public NOptional<ItsmComponentVersion> findComponentVersionById(String id) {
        return componentVersions.findById(id);
    }

    /**
     * Component version names are matched only under the given component.
     */
    @Override
    public NOptional<ItsmComponentVersion> findComponentVersionByName(String name, ItsmComponentRef component) {
        return componentVersions.findByName(name, q -> q.whereComponent().is(component));
    }

    @Override
    public List<ItsmComponentVersionRef> findComponentVersionRefsByQuery(ItsmComponentVersionQuery query) {
        return componentVersions.findRefs(query);
    }

    @Override
    public List<ItsmComponentVersion> findComponentVersionsByQuery(ItsmComponentVersionQuery query) {
        return componentVersions.find(query);
    }

    @Override
    public AppPaginated<ItsmComponentVersion> findPaginatedComponentVersionsByQuery(ItsmComponentVersionQuery query) {
        return componentVersions.findPaginated(query);
    }

    /**
     * The component reference scopes the lookup and is set on a created version before it is
     * saved.
     */
    @Override
    public NCreated<ItsmComponentVersion> findOrCreateComponentVersion(String id, ItsmComponentRef component) {
        return componentVersions.findOrCreate(id, q -> q.whereComponent().is(component), e -> e.setComponent(component));
    }

    @Override
    public ItsmTaskList addTaskList(ItsmTaskList value) {
        return taskLists.add(value);
    }

    @Override
    public ItsmTaskList updateTaskList(ItsmTaskList value) {
        return taskLists.update(value);
    }

    @Override
    public boolean removeTaskList(String id, RemoveStrategy removeStrategy) {
        return taskLists.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeTaskLists(String[] ids) {
        return taskLists.removeAll(ids);
    }

    @Override
    public NOptional<ItsmTaskListRef> findTaskListRefByName(String name) {
        // Maps the task list found by its unscoped name to a reference.
        return findTaskListByName(name).map(ItsmTaskList::toRef);
    }

    @Override
    public NOptional<ItsmTaskListRef> findTaskListRefById(String id) {
        return findTaskListById(id).map(ItsmTaskList::toRef);
    }

    @Override
    public NOptional<ItsmTaskList> findTaskListById(String id) {
        return taskLists.findById(id);
    }

    /**
     * Task list names are matched across all task lists.
     */
    @Override
    public NOptional<ItsmTaskList> findTaskListByName(String name) {
        return taskLists.findByName(name, q -> q);
    }

    @Override
    public List<ItsmTaskListRef> findTaskListRefsByQuery(ItsmTaskListQuery query) {
        return taskLists.findRefs(query);
    }

    @Override
    public List<ItsmTaskList> findTaskListsByQuery(ItsmTaskListQuery query) {
        return taskLists.find(query);
    }

    @Override
    public AppPaginated<ItsmTaskList> findPaginatedTaskListsByQuery(ItsmTaskListQuery query) {
        return taskLists.findPaginated(query);
    }

    /**
     * A task list created here gets only its name.
     */
    @Override
    public NCreated<ItsmTaskList> findOrCreateTaskList(String id) {
        return taskLists.findOrCreate(id, q -> q, e -> {
        });
    }

    @Override
    public ItsmTaskListStatus addTaskListStatus(ItsmTaskListStatus value) {
        return taskListStatuses.add(value);
    }

    @Override
    public ItsmTaskListStatus updateTaskListStatus(ItsmTaskListStatus value) {
        return taskListStatuses.update(value);
    }

    @Override
    public boolean removeTaskListStatus(String id, RemoveStrategy removeStrategy) {
        return taskListStatuses.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeTaskListStatuses(String[] ids) {
        return taskListStatuses.removeAll(ids);
    }

    @Override
    public NOptional<ItsmTaskListStatusRef> findTaskListStatusRefByName(String name) {
        // Maps the status found by its unscoped name to a reference.
        return findTaskListStatusByName(name).map(ItsmTaskListStatus::toRef);
    }

    @Override
    public NOptional<ItsmTaskListStatusRef> findTaskListStatusRefById(String id) {
        return findTaskListStatusById(id).map(ItsmTaskListStatus::toRef);
    }

    @Override
    public NOptional<ItsmTaskListStatus> findTaskListStatusById(String id) {
        return taskListStatuses.findById(id);
    }

    @Override
    public NOptional<ItsmTaskListStatus> findTaskListStatusByName(String name) {
        // Status names are matched across all statuses, whatever their type.
        return taskListStatuses.findByName(name, q -> q);
    }

    @Override
    public List<ItsmTaskListStatusRef> findTaskListStatusRefsByQuery(ItsmTaskListStatusQuery query) {
        return taskListStatuses.findRefs(query);
    }

    @Override
    public List<ItsmTaskListStatus> findTaskListStatusesByQuery(ItsmTaskListStatusQuery query) {
        return taskListStatuses.find(query);
    }

    @Override
    public AppPaginated<ItsmTaskListStatus> findPaginatedTaskListStatusesByQuery(ItsmTaskListStatusQuery query) {
        return taskListStatuses.findPaginated(query);
    }

    /**
     * The type is applied only to a newly created status: if a status named Done already exists
     * with type X, a call with type Y returns it still with type X.
     */
    @Override
    public NCreated<ItsmTaskListStatus> findOrCreateTaskListStatus(String id, ItsmTaskListStatusType type) {
        return taskListStatuses.findOrCreate(id, q -> q, e -> e.setType(type));
    }

    @Override
    public ItsmTaskListType addTaskListType(ItsmTaskListType value) {
        return taskListTypes.add(value);
    }

    @Override
    public ItsmTaskListType updateTaskListType(ItsmTaskListType value) {
        return taskListTypes.update(value);
    }

    @Override
    public boolean removeTaskListType(String id, RemoveStrategy removeStrategy) {
        return taskListTypes.remove(id, removeStrategy);
    }

    @Override
    public Map<String, Boolean> removeTaskListTypes(String[] ids) {
        return taskListTypes.removeAll(ids);
    }

    @Override
    public NOptional<ItsmTaskListTypeRef> findTaskListTypeRefByName(String name) {
        // Maps the type found by its unscoped name to a reference.
        return findTaskListTypeByName(name).map(ItsmTaskListType::toRef);
    }

    @Override
    public NOptional<ItsmTaskListTypeRef> findTaskListTypeRefById(String id) {
        return findTaskListTypeById(id).map(ItsmTaskListType::toRef);
    }

    @Override
    public NOptional<ItsmTaskListType> findTaskListTypeById(String id) {
        return taskListTypes.findById(id);
    }

    @Override
    public NOptional<ItsmTaskListType> findTaskListTypeByName(String name) {
        return taskListTypes.findByName(name, q -> q);
    }

    @Override
    public List<ItsmTaskListTypeRef> findTaskListTypeRefsByQuery(ItsmTaskListTypeQuery query) {
        return taskListTypes.findRefs(query);
    }

    @Override
    public List<ItsmTaskListType> findTaskListTypesByQuery(ItsmTaskListTypeQuery query) {
        return taskListTypes.find(query);
    }

    @Override
    public AppPaginated<ItsmTaskListType> findPaginatedTaskListTypesByQuery(ItsmTaskListTypeQuery query) {
        return taskListTypes.findPaginated(query);
    }

    @Override
    public List<AppTreeNode<ItsmTaskListTypeRef>> findTaskListTypeRefsTreeByQuery(ItsmTaskListTypeQuery query) {
        return taskListTypes.findRefsTree(query);
    }

    /**
     * Returns the type of that id with all its descendants, built from the whole collection of
     * types.
     */
    @Override
    public NOptional<AppTreeNode<ItsmTaskListType>> findTaskListTypeNode(String id) {
        return taskListTypes.findNode(id);
    }

    @Override
    public List<AppTreeNode<ItsmTaskListType>> findTaskListTypesTreeByQuery(ItsmTaskListTypeQuery query) {
        return taskListTypes.findTree(query);
    }

    /**
     * A task list type created here gets only its name, from the path string.
     */
    @Override
    public NCreated<ItsmTaskListType> findOrCreateTaskListType(String path) {
        return taskListTypes.findOrCreate(path, q -> q, e -> {
        });
    }

    /**
     * The calls that every entity of the module offers, over the store of its class. A name is
     * looked up within the scope a query is narrowed to (the entity's discriminant).
     */
    private static final class Store<E extends AppEntity, R, Q extends AppEntityQuery<Q, R>> {
        private final AppEntityManager entityManager;
        /**
         * The where callback is handed to the repo once, here, so the queries this store runs go
         * to a repo built with the entity's selectors.
         */
        private final AppEntityRepo<E, R, Q> repo;
        /**
         * Makes an empty query of the entity's own type; findByName starts from it and findNode
         * runs it unfiltered to load the whole collection.
         */
        private final Supplier<Q> newQuery;
        /**
         * Used by findOrCreate to build the entity it adds.
         */
        private final Supplier<E> newEntity;
        /**
         * Maps entities to references for findRefs and findRefsTree; the public Ref lookups use
         * the entity's own toRef instead.
         */
        private final Function<E, R> toRef;
        /**
         * The simple class name, for example ItsmOsVersion, passed to the entity manager and used
         * in findByName's label.
         */
        private final String entityName;

        private Store(AppEntityManager entityManager, Class<E> type, Class<R> refType, Class<Q> queryType, Supplier<Q> newQuery,
                      Supplier<E> newEntity, Function<E, R> toRef, Consumer<MongoQueryBuilderWithRepo<E, R, Q, E>> where) {
            this.entityManager = entityManager;
            this.repo = entityManager.repo(type, refType, queryType, where);
            this.newQuery = newQuery;
            this.newEntity = newEntity;
            this.toRef = toRef;
            this.entityName = type.getSimpleName();
        }

        E add(E value) {
            // Returns what the repo's addWithTrace returns; findOrCreate wraps that same result in
            // NCreated.ofNew.
            return repo.addWithTrace(value);
        }

        E update(E value) {
            return repo.updateWithTrace(value);
        }

        boolean remove(String id, RemoveStrategy strategy) {
            // The boolean comes from the entity manager, which receives the repo, the id, the
            // strategy and the entity name.
            return entityManager.removeById(repo, id, strategy, entityName);
        }

        Map<String, Boolean> removeAll(String[] ids) {
            // Passes all ids in one call to the entity manager and returns its map unchanged.
            return entityManager.removeAllById(repo, ids, entityName);
        }

        NOptional<E> findById(String id) {
            // Goes through the entity manager, unlike findOrCreate, which calls repo.findById
            // directly.
            return entityManager.findById(repo, id, entityName);
        }

        NOptional<E> findByName(String name, UnaryOperator<Q> scope) {
            // Starts from a fresh query holding the name condition, lets scope add its parent
            // condition, runs it and wraps the list with NOptional.ofNamedSingleton under a label
            // such as ItsmEnvVersion 1.0. Whatever query scope returns is the one that runs, so a
            // scope that returned a new query would lose the name condition.
            return NOptional.ofNamedSingleton(find(scope.apply(newQuery.get().whereName().is(name))), entityName + " " + name);
        }

        List<E> find(Q query) {
            // Plain list of the entities matching the query; findRefs, findByName and findNode
            // build on it.
            return repo.findByQuery(query);
        }

        List<R> findRefs(Q query) {
            // Keeps the order of find and maps each entity through toRef.
            return find(query).stream().map(toRef).collect(Collectors.toList());
        }

        AppPaginated<E> findPaginated(Q query) {
            return repo.findPaginatedByQuery(query);
        }

        List<AppTreeNode<E>> findTree(Q query) {
            // The tree is built by the repo from the query; findRefsTree reshapes its result.
            return repo.findTreeByQuery(query);
        }

        List<AppTreeNode<R>> findRefsTree(Q query) {
            // Converts each root through AppTreeNode.map with toRef, so the tree has the same
            // shape as findTree's.
            return findTree(query).stream().map(node -> node.map(toRef)).collect(Collectors.toList());
        }

        /**
         * The entity of that id with the nodes of its descendants.
         */
        NOptional<AppTreeNode<E>> findNode(String id) {
            // findById must succeed first; then one unfiltered query loads every entity of the
            // class, and node picks the descendants out of that list.
            return findById(id).map(entity -> node(entity, find(newQuery.get())));
        }

        private AppTreeNode<E> node(E entity, List<E> all) {
            // Each call scans the whole list and recurses into each child, so for a chain A, B, C,
            // building A runs three scans of three entities, one each for A, B and C. Entities are
            // cast to AppTreeEntity, so this serves only classes that are tree entities.
            AppTreeNode<E> node = new AppTreeNode<>(entity);
            for (E child : all) {
                // Children without a parent are skipped before the parent id is compared; matching
                // is by id, not by entity equality.
                if (((AppTreeEntity) child).getParent() != null && entity.getId().equals(((AppTreeEntity) child).getParent().getId())) {
                    node.getChildren().add(node(child, all));
                }
            }
            return node;
        }

        /**
         * The entity of that id, or else of that name within the scope; when neither is found, a new
         * one of that name, set up by {@code init}.
         */
        NCreated<E> findOrCreate(String idOrName, UnaryOperator<Q> scope, Consumer<E> init) {
            // An id match wins over a name match, and the id lookup is not narrowed by scope; only
            // when it misses is the name tried within scope. Either hit is returned as existing
            // and is not passed to init.
            return repo.findById(idOrName).orElseGetOptionalFrom(() -> findByName(idOrName, scope)).map(NCreated::ofExisting).orElseGet(() -> {
                E entity = newEntity.get();
                // The name is set before init, and both happen before add, so the saved entity
                // already carries its name and any parent reference set by init.
                entity.setName(idOrName);
                init.accept(entity);
                // The new entity is saved through add, the same traced path as the public add
                // calls, and is reported as new.
                return NCreated.ofNew(add(entity));
            });
        }
    }
}
