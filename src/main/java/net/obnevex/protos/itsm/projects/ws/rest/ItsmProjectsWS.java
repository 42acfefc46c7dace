package net.obnevex.protos.itsm.projects.ws.rest;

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
import net.obnevex.protos.itsm.projects.infra.query.ItsmComponentQueryData;
import net.obnevex.protos.itsm.projects.infra.query.ItsmComponentVersionQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmComponentVersionQueryData;
import net.obnevex.protos.itsm.projects.infra.query.ItsmEnvQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmEnvQueryData;
import net.obnevex.protos.itsm.projects.infra.query.ItsmEnvVersionQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmEnvVersionQueryData;
import net.obnevex.protos.itsm.projects.infra.query.ItsmHardwareQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmHardwareQueryData;
import net.obnevex.protos.itsm.projects.infra.query.ItsmHardwareVersionQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmHardwareVersionQueryData;
import net.obnevex.protos.itsm.projects.infra.query.ItsmOsQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmOsQueryData;
import net.obnevex.protos.itsm.projects.infra.query.ItsmOsVersionQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmOsVersionQueryData;
import net.obnevex.protos.itsm.projects.infra.query.ItsmProjectMemberQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmProjectMemberQueryData;
import net.obnevex.protos.itsm.projects.infra.query.ItsmProjectMilestoneQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmProjectMilestoneQueryData;
import net.obnevex.protos.itsm.projects.infra.query.ItsmProjectPhaseQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmProjectPhaseQueryData;
import net.obnevex.protos.itsm.projects.infra.query.ItsmProjectQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmProjectQueryData;
import net.obnevex.protos.itsm.projects.infra.query.ItsmProjectRoleQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmProjectRoleQueryData;
import net.obnevex.protos.itsm.projects.infra.query.ItsmSoftwareQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmSoftwareQueryData;
import net.obnevex.protos.itsm.projects.infra.query.ItsmSoftwareVersionQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmSoftwareVersionQueryData;
import net.obnevex.protos.itsm.projects.infra.query.ItsmTaskListQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmTaskListQueryData;
import net.obnevex.protos.itsm.projects.infra.query.ItsmTaskListStatusQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmTaskListStatusQueryData;
import net.obnevex.protos.itsm.projects.infra.query.ItsmTaskListTypeQuery;
import net.obnevex.protos.itsm.projects.infra.query.ItsmTaskListTypeQueryData;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@TypeScriptService("ItsmProjects")
@TypeScriptAuthorized
@RequestMapping("/itsm-projects")
@AppModuleWS(ItsmProjectsModule.class)
@Generated
public class ItsmProjectsWS extends AppModuleWSBase {

    @Autowired
    private ItsmProjectsModule itsmProjects;

    public ItsmProjectsWS() {
        super("ItsmProjects");
    }

    @PostMapping("project")
    public ResponseEntity<ItsmProject> addProject(@RequestBody ItsmProject value) {
        return created(() -> itsmProjects.addProject(value));
    }

    @PutMapping("project")
    public ResponseEntity<ItsmProject> updateProject(@RequestBody ItsmProject value) {
        return updated(() -> itsmProjects.updateProject(value));
    }

    @DeleteMapping("project/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeProject(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmProjects.removeProject(id, removeStrategy));
    }

    @DeleteMapping("projects")
    public ResponseEntity<Map<String, Boolean>> removeProjects(@RequestBody String[] ids) {
        return removed(() -> itsmProjects.removeProjects(ids));
    }

    @GetMapping("project-ref/name/{name}")
    public ResponseEntity<ItsmProjectRef> findProjectRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findProjectRefByName(name));
    }

    @GetMapping("project/id-ref/{id}")
    public ResponseEntity<ItsmProjectRef> findProjectRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findProjectRefById(id));
    }

    @GetMapping("project/id/{id}")
    public ResponseEntity<ItsmProject> findProjectById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findProjectById(id));
    }

    @GetMapping("project/name/{name}")
    public ResponseEntity<ItsmProject> findProjectByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findProjectByName(name));
    }

    @PostMapping("project/find-refs")
    public ResponseEntity<List<ItsmProjectRef>> findProjectRefsByQuery(@RequestBody ItsmProjectQueryData query) {
        return foundList(() -> itsmProjects.findProjectRefsByQuery(validateQuery(query, ItsmProjectQueryData::new, ItsmProjectQuery::new)));
    }

    @PostMapping("project/find")
    public ResponseEntity<List<ItsmProject>> findProjectsByQuery(@RequestBody ItsmProjectQueryData query) {
        return foundList(() -> itsmProjects.findProjectsByQuery(validateQuery(query, ItsmProjectQueryData::new, ItsmProjectQuery::new)));
    }

    @PostMapping("project/find/paginated")
    public ResponseEntity<AppPaginated<ItsmProject>> findPaginatedProjectsByQuery(@RequestBody ItsmProjectQueryData query) {
        return found(() -> itsmProjects.findPaginatedProjectsByQuery(validateQuery(query, ItsmProjectQueryData::new, ItsmProjectQuery::new)));
    }

    @PostMapping("project/tree-refs")
    public ResponseEntity<List<AppTreeNode<ItsmProjectRef>>> findProjectRefsTreeByQuery(@RequestBody ItsmProjectQueryData query) {
        return foundList(() -> itsmProjects.findProjectRefsTreeByQuery(validateQuery(query, ItsmProjectQueryData::new, ItsmProjectQuery::new)));
    }

    @GetMapping("project-node/{id}")
    public ResponseEntity<AppTreeNode<ItsmProject>> findProjectNode(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findProjectNode(id));
    }

    @PostMapping("project/tree")
    public ResponseEntity<List<AppTreeNode<ItsmProject>>> findProjectsTreeByQuery(@RequestBody ItsmProjectQueryData query) {
        return foundList(() -> itsmProjects.findProjectsTreeByQuery(validateQuery(query, ItsmProjectQueryData::new, ItsmProjectQuery::new)));
    }

    @PostMapping("project/find-or-create/{path}")
    public ResponseEntity<NCreatedDto<ItsmProject>> findOrCreateProject(@PathVariable("path") String path) {
        return createdDto(() -> itsmProjects.findOrCreateProject(path));
    }

    @PostMapping("software")
    public ResponseEntity<ItsmSoftware> addSoftware(@RequestBody ItsmSoftware value) {
        return created(() -> itsmProjects.addSoftware(value));
    }

    @PutMapping("software")
    public ResponseEntity<ItsmSoftware> updateSoftware(@RequestBody ItsmSoftware value) {
        return updated(() -> itsmProjects.updateSoftware(value));
    }

    @DeleteMapping("software/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeSoftware(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmProjects.removeSoftware(id, removeStrategy));
    }

    @DeleteMapping("softwares")
    public ResponseEntity<Map<String, Boolean>> removeSoftwares(@RequestBody String[] ids) {
        return removed(() -> itsmProjects.removeSoftwares(ids));
    }

    @GetMapping("software-ref/name/{name}")
    public ResponseEntity<ItsmSoftwareRef> findSoftwareRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findSoftwareRefByName(name));
    }

    @GetMapping("software/id-ref/{id}")
    public ResponseEntity<ItsmSoftwareRef> findSoftwareRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findSoftwareRefById(id));
    }

    @GetMapping("software/id/{id}")
    public ResponseEntity<ItsmSoftware> findSoftwareById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findSoftwareById(id));
    }

    @GetMapping("software/name/{name}")
    public ResponseEntity<ItsmSoftware> findSoftwareByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findSoftwareByName(name));
    }

    @PostMapping("software/find-refs")
    public ResponseEntity<List<ItsmSoftwareRef>> findSoftwareRefsByQuery(@RequestBody ItsmSoftwareQueryData query) {
        return foundList(() -> itsmProjects.findSoftwareRefsByQuery(validateQuery(query, ItsmSoftwareQueryData::new, ItsmSoftwareQuery::new)));
    }

    @PostMapping("software/find")
    public ResponseEntity<List<ItsmSoftware>> findSoftwaresByQuery(@RequestBody ItsmSoftwareQueryData query) {
        return foundList(() -> itsmProjects.findSoftwaresByQuery(validateQuery(query, ItsmSoftwareQueryData::new, ItsmSoftwareQuery::new)));
    }

    @PostMapping("software/find/paginated")
    public ResponseEntity<AppPaginated<ItsmSoftware>> findPaginatedSoftwaresByQuery(@RequestBody ItsmSoftwareQueryData query) {
        return found(() -> itsmProjects.findPaginatedSoftwaresByQuery(validateQuery(query, ItsmSoftwareQueryData::new, ItsmSoftwareQuery::new)));
    }

    @PostMapping("software/tree-refs")
    public ResponseEntity<List<AppTreeNode<ItsmSoftwareRef>>> findSoftwareRefsTreeByQuery(@RequestBody ItsmSoftwareQueryData query) {
        return foundList(() -> itsmProjects.findSoftwareRefsTreeByQuery(validateQuery(query, ItsmSoftwareQueryData::new, ItsmSoftwareQuery::new)));
    }

    @GetMapping("software-node/{id}")
    public ResponseEntity<AppTreeNode<ItsmSoftware>> findSoftwareNode(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findSoftwareNode(id));
    }

    @PostMapping("software/tree")
    public ResponseEntity<List<AppTreeNode<ItsmSoftware>>> findSoftwaresTreeByQuery(@RequestBody ItsmSoftwareQueryData query) {
        return foundList(() -> itsmProjects.findSoftwaresTreeByQuery(validateQuery(query, ItsmSoftwareQueryData::new, ItsmSoftwareQuery::new)));
    }

    @PostMapping("software/find-or-create/{path}")
    public ResponseEntity<NCreatedDto<ItsmSoftware>> findOrCreateSoftware(@PathVariable("path") String path) {
        return createdDto(() -> itsmProjects.findOrCreateSoftware(path));
    }

    @PostMapping("hardware")
    public ResponseEntity<ItsmHardware> addHardware(@RequestBody ItsmHardware value) {
        return created(() -> itsmProjects.addHardware(value));
    }

    @PutMapping("hardware")
    public ResponseEntity<ItsmHardware> updateHardware(@RequestBody ItsmHardware value) {
        return updated(() -> itsmProjects.updateHardware(value));
    }

    @DeleteMapping("hardware/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeHardware(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmProjects.removeHardware(id, removeStrategy));
    }

    @DeleteMapping("hardwares")
    public ResponseEntity<Map<String, Boolean>> removeHardwares(@RequestBody String[] ids) {
        return removed(() -> itsmProjects.removeHardwares(ids));
    }

    @GetMapping("hardware-ref/name/{name}")
    public ResponseEntity<ItsmHardwareRef> findHardwareRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findHardwareRefByName(name));
    }

    @GetMapping("hardware/id-ref/{id}")
    public ResponseEntity<ItsmHardwareRef> findHardwareRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findHardwareRefById(id));
    }

    @GetMapping("hardware/id/{id}")
    public ResponseEntity<ItsmHardware> findHardwareById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findHardwareById(id));
    }

    @GetMapping("hardware/name/{name}")
    public ResponseEntity<ItsmHardware> findHardwareByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findHardwareByName(name));
    }

    @PostMapping("hardware/find-refs")
    public ResponseEntity<List<ItsmHardwareRef>> findHardwareRefsByQuery(@RequestBody ItsmHardwareQueryData query) {
        return foundList(() -> itsmProjects.findHardwareRefsByQuery(validateQuery(query, ItsmHardwareQueryData::new, ItsmHardwareQuery::new)));
    }

    @PostMapping("hardware/find")
    public ResponseEntity<List<ItsmHardware>> findHardwaresByQuery(@RequestBody ItsmHardwareQueryData query) {
        return foundList(() -> itsmProjects.findHardwaresByQuery(validateQuery(query, ItsmHardwareQueryData::new, ItsmHardwareQuery::new)));
    }

    @PostMapping("hardware/find/paginated")
    public ResponseEntity<AppPaginated<ItsmHardware>> findPaginatedHardwaresByQuery(@RequestBody ItsmHardwareQueryData query) {
        return found(() -> itsmProjects.findPaginatedHardwaresByQuery(validateQuery(query, ItsmHardwareQueryData::new, ItsmHardwareQuery::new)));
    }

    @PostMapping("hardware/tree-refs")
    public ResponseEntity<List<AppTreeNode<ItsmHardwareRef>>> findHardwareRefsTreeByQuery(@RequestBody ItsmHardwareQueryData query) {
        return foundList(() -> itsmProjects.findHardwareRefsTreeByQuery(validateQuery(query, ItsmHardwareQueryData::new, ItsmHardwareQuery::new)));
    }

    @GetMapping("hardware-node/{id}")
    public ResponseEntity<AppTreeNode<ItsmHardware>> findHardwareNode(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findHardwareNode(id));
    }

    @PostMapping("hardware/tree")
    public ResponseEntity<List<AppTreeNode<ItsmHardware>>> findHardwaresTreeByQuery(@RequestBody ItsmHardwareQueryData query) {
        return foundList(() -> itsmProjects.findHardwaresTreeByQuery(validateQuery(query, ItsmHardwareQueryData::new, ItsmHardwareQuery::new)));
    }

    @PostMapping("hardware/find-or-create/{path}")
    public ResponseEntity<NCreatedDto<ItsmHardware>> findOrCreateHardware(@PathVariable("path") String path) {
        return createdDto(() -> itsmProjects.findOrCreateHardware(path));
    }

    @PostMapping("env")
    public ResponseEntity<ItsmEnv> addEnv(@RequestBody ItsmEnv value) {
        return created(() -> itsmProjects.addEnv(value));
    }

    @PutMapping("env")
    public ResponseEntity<ItsmEnv> updateEnv(@RequestBody ItsmEnv value) {
        return updated(() -> itsmProjects.updateEnv(value));
    }

    @DeleteMapping("env/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeEnv(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmProjects.removeEnv(id, removeStrategy));
    }

    @DeleteMapping("envs")
    public ResponseEntity<Map<String, Boolean>> removeEnvs(@RequestBody String[] ids) {
        return removed(() -> itsmProjects.removeEnvs(ids));
    }

    @GetMapping("env-ref/name/{name}")
    public ResponseEntity<ItsmEnvRef> findEnvRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findEnvRefByName(name));
    }

    @GetMapping("env/id-ref/{id}")
    public ResponseEntity<ItsmEnvRef> findEnvRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findEnvRefById(id));
    }

    @GetMapping("env/id/{id}")
    public ResponseEntity<ItsmEnv> findEnvById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findEnvById(id));
    }

    @GetMapping("env/name/{name}")
    public ResponseEntity<ItsmEnv> findEnvByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findEnvByName(name));
    }

    @PostMapping("env/find-refs")
    public ResponseEntity<List<ItsmEnvRef>> findEnvRefsByQuery(@RequestBody ItsmEnvQueryData query) {
        return foundList(() -> itsmProjects.findEnvRefsByQuery(validateQuery(query, ItsmEnvQueryData::new, ItsmEnvQuery::new)));
    }

    @PostMapping("env/find")
    public ResponseEntity<List<ItsmEnv>> findEnvsByQuery(@RequestBody ItsmEnvQueryData query) {
        return foundList(() -> itsmProjects.findEnvsByQuery(validateQuery(query, ItsmEnvQueryData::new, ItsmEnvQuery::new)));
    }

    @PostMapping("env/find/paginated")
    public ResponseEntity<AppPaginated<ItsmEnv>> findPaginatedEnvsByQuery(@RequestBody ItsmEnvQueryData query) {
        return found(() -> itsmProjects.findPaginatedEnvsByQuery(validateQuery(query, ItsmEnvQueryData::new, ItsmEnvQuery::new)));
    }

    @PostMapping("env/tree-refs")
    public ResponseEntity<List<AppTreeNode<ItsmEnvRef>>> findEnvRefsTreeByQuery(@RequestBody ItsmEnvQueryData query) {
        return foundList(() -> itsmProjects.findEnvRefsTreeByQuery(validateQuery(query, ItsmEnvQueryData::new, ItsmEnvQuery::new)));
    }

    @GetMapping("env-node/{id}")
    public ResponseEntity<AppTreeNode<ItsmEnv>> findEnvNode(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findEnvNode(id));
    }

    @PostMapping("env/tree")
    public ResponseEntity<List<AppTreeNode<ItsmEnv>>> findEnvsTreeByQuery(@RequestBody ItsmEnvQueryData query) {
        return foundList(() -> itsmProjects.findEnvsTreeByQuery(validateQuery(query, ItsmEnvQueryData::new, ItsmEnvQuery::new)));
    }

    @PostMapping("env/find-or-create/{path}")
    public ResponseEntity<NCreatedDto<ItsmEnv>> findOrCreateEnv(@PathVariable("path") String path) {
        return createdDto(() -> itsmProjects.findOrCreateEnv(path));
    }

    @PostMapping("env-version")
    public ResponseEntity<ItsmEnvVersion> addEnvVersion(@RequestBody ItsmEnvVersion value) {
        return created(() -> itsmProjects.addEnvVersion(value));
    }

    @PutMapping("env-version")
    public ResponseEntity<ItsmEnvVersion> updateEnvVersion(@RequestBody ItsmEnvVersion value) {
        return updated(() -> itsmProjects.updateEnvVersion(value));
    }

    @DeleteMapping("env-version/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeEnvVersion(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmProjects.removeEnvVersion(id, removeStrategy));
    }

    @DeleteMapping("env-versions")
    public ResponseEntity<Map<String, Boolean>> removeEnvVersions(@RequestBody String[] ids) {
        return removed(() -> itsmProjects.removeEnvVersions(ids));
    }

    @PostMapping("env-version-ref/name/{name}")
    public ResponseEntity<ItsmEnvVersionRef> findEnvVersionRefByName(@PathVariable("name") String name,@RequestBody ItsmEnvRef env) {
        return foundOptional(() -> itsmProjects.findEnvVersionRefByName(name ,env));
    }

    @GetMapping("env-version/id-ref/{id}")
    public ResponseEntity<ItsmEnvVersionRef> findEnvVersionRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findEnvVersionRefById(id));
    }

    @GetMapping("env-version/id/{id}")
    public ResponseEntity<ItsmEnvVersion> findEnvVersionById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findEnvVersionById(id));
    }

    @PostMapping("env-version/name/{name}")
    public ResponseEntity<ItsmEnvVersion> findEnvVersionByName(@PathVariable("name") String name,@RequestBody ItsmEnvRef env) {
        return foundOptional(() -> itsmProjects.findEnvVersionByName(name ,env));
    }

    @PostMapping("env-version/find-refs")
    public ResponseEntity<List<ItsmEnvVersionRef>> findEnvVersionRefsByQuery(@RequestBody ItsmEnvVersionQueryData query) {
        return foundList(() -> itsmProjects.findEnvVersionRefsByQuery(validateQuery(query, ItsmEnvVersionQueryData::new, ItsmEnvVersionQuery::new)));
    }

    @PostMapping("env-version/find")
    public ResponseEntity<List<ItsmEnvVersion>> findEnvVersionsByQuery(@RequestBody ItsmEnvVersionQueryData query) {
        return foundList(() -> itsmProjects.findEnvVersionsByQuery(validateQuery(query, ItsmEnvVersionQueryData::new, ItsmEnvVersionQuery::new)));
    }

    @PostMapping("env-version/find/paginated")
    public ResponseEntity<AppPaginated<ItsmEnvVersion>> findPaginatedEnvVersionsByQuery(@RequestBody ItsmEnvVersionQueryData query) {
        return found(() -> itsmProjects.findPaginatedEnvVersionsByQuery(validateQuery(query, ItsmEnvVersionQueryData::new, ItsmEnvVersionQuery::new)));
    }

    @PostMapping("env-version/find-or-create/{id}")
    public ResponseEntity<NCreatedDto<ItsmEnvVersion>> findOrCreateEnvVersion(@PathVariable("id") String id,@RequestBody ItsmEnvRef env) {
        return createdDto(() -> itsmProjects.findOrCreateEnvVersion(id ,env));
    }

    @PostMapping("os")
    public ResponseEntity<ItsmOs> addOs(@RequestBody ItsmOs value) {
        return created(() -> itsmProjects.addOs(value));
    }

    @PutMapping("os")
    public ResponseEntity<ItsmOs> updateOs(@RequestBody ItsmOs value) {
        return updated(() -> itsmProjects.updateOs(value));
    }

    @DeleteMapping("os/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeOs(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmProjects.removeOs(id, removeStrategy));
    }

    @DeleteMapping("oses")
    public ResponseEntity<Map<String, Boolean>> removeOses(@RequestBody String[] ids) {
        return removed(() -> itsmProjects.removeOses(ids));
    }

    @GetMapping("os-ref/name/{name}")
    public ResponseEntity<ItsmOsRef> findOsRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findOsRefByName(name));
    }

    @GetMapping("os/id-ref/{id}")
    public ResponseEntity<ItsmOsRef> findOsRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findOsRefById(id));
    }

    @GetMapping("os/id/{id}")
    public ResponseEntity<ItsmOs> findOsById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findOsById(id));
    }

    @GetMapping("os/name/{name}")
    public ResponseEntity<ItsmOs> findOsByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findOsByName(name));
    }

    @PostMapping("os/find-refs")
    public ResponseEntity<List<ItsmOsRef>> findOsRefsByQuery(@RequestBody ItsmOsQueryData query) {
        return foundList(() -> itsmProjects.findOsRefsByQuery(validateQuery(query, ItsmOsQueryData::new, ItsmOsQuery::new)));
    }

    @PostMapping("os/find")
    public ResponseEntity<List<ItsmOs>> findOsesByQuery(@RequestBody ItsmOsQueryData query) {
        return foundList(() -> itsmProjects.findOsesByQuery(validateQuery(query, ItsmOsQueryData::new, ItsmOsQuery::new)));
    }

    @PostMapping("os/find/paginated")
    public ResponseEntity<AppPaginated<ItsmOs>> findPaginatedOsesByQuery(@RequestBody ItsmOsQueryData query) {
        return found(() -> itsmProjects.findPaginatedOsesByQuery(validateQuery(query, ItsmOsQueryData::new, ItsmOsQuery::new)));
    }

    @PostMapping("os/tree-refs")
    public ResponseEntity<List<AppTreeNode<ItsmOsRef>>> findOsRefsTreeByQuery(@RequestBody ItsmOsQueryData query) {
        return foundList(() -> itsmProjects.findOsRefsTreeByQuery(validateQuery(query, ItsmOsQueryData::new, ItsmOsQuery::new)));
    }

    @GetMapping("os-node/{id}")
    public ResponseEntity<AppTreeNode<ItsmOs>> findOsNode(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findOsNode(id));
    }

    @PostMapping("os/tree")
    public ResponseEntity<List<AppTreeNode<ItsmOs>>> findOsesTreeByQuery(@RequestBody ItsmOsQueryData query) {
        return foundList(() -> itsmProjects.findOsesTreeByQuery(validateQuery(query, ItsmOsQueryData::new, ItsmOsQuery::new)));
    }

    @PostMapping("os/find-or-create/{path}")
    public ResponseEntity<NCreatedDto<ItsmOs>> findOrCreateOs(@PathVariable("path") String path) {
        return createdDto(() -> itsmProjects.findOrCreateOs(path));
    }

    @PostMapping("os-version")
    public ResponseEntity<ItsmOsVersion> addOsVersion(@RequestBody ItsmOsVersion value) {
        return created(() -> itsmProjects.addOsVersion(value));
    }

    @PutMapping("os-version")
    public ResponseEntity<ItsmOsVersion> updateOsVersion(@RequestBody ItsmOsVersion value) {
        return updated(() -> itsmProjects.updateOsVersion(value));
    }

    @DeleteMapping("os-version/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeOsVersion(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmProjects.removeOsVersion(id, removeStrategy));
    }

    @DeleteMapping("os-versions")
    public ResponseEntity<Map<String, Boolean>> removeOsVersions(@RequestBody String[] ids) {
        return removed(() -> itsmProjects.removeOsVersions(ids));
    }

    @PostMapping("os-version-ref/name/{name}")
    public ResponseEntity<ItsmOsVersionRef> findOsVersionRefByName(@PathVariable("name") String name,@RequestBody ItsmOsRef os) {
        return foundOptional(() -> itsmProjects.findOsVersionRefByName(name ,os));
    }

    @GetMapping("os-version/id-ref/{id}")
    public ResponseEntity<ItsmOsVersionRef> findOsVersionRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findOsVersionRefById(id));
    }

    @GetMapping("os-version/id/{id}")
    public ResponseEntity<ItsmOsVersion> findOsVersionById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findOsVersionById(id));
    }

    @PostMapping("os-version/name/{name}")
    public ResponseEntity<ItsmOsVersion> findOsVersionByName(@PathVariable("name") String name,@RequestBody ItsmOsRef os) {
        return foundOptional(() -> itsmProjects.findOsVersionByName(name ,os));
    }

    @PostMapping("os-version/find-refs")
    public ResponseEntity<List<ItsmOsVersionRef>> findOsVersionRefsByQuery(@RequestBody ItsmOsVersionQueryData query) {
        return foundList(() -> itsmProjects.findOsVersionRefsByQuery(validateQuery(query, ItsmOsVersionQueryData::new, ItsmOsVersionQuery::new)));
    }

    @PostMapping("os-version/find")
    public ResponseEntity<List<ItsmOsVersion>> findOsVersionsByQuery(@RequestBody ItsmOsVersionQueryData query) {
        return foundList(() -> itsmProjects.findOsVersionsByQuery(validateQuery(query, ItsmOsVersionQueryData::new, ItsmOsVersionQuery::new)));
    }

    @PostMapping("os-version/find/paginated")
    public ResponseEntity<AppPaginated<ItsmOsVersion>> findPaginatedOsVersionsByQuery(@RequestBody ItsmOsVersionQueryData query) {
        return found(() -> itsmProjects.findPaginatedOsVersionsByQuery(validateQuery(query, ItsmOsVersionQueryData::new, ItsmOsVersionQuery::new)));
    }

    @PostMapping("os-version/find-or-create/{id}")
    public ResponseEntity<NCreatedDto<ItsmOsVersion>> findOrCreateOsVersion(@PathVariable("id") String id,@RequestBody ItsmOsRef os) {
        return createdDto(() -> itsmProjects.findOrCreateOsVersion(id ,os));
    }

    @PostMapping("software-version")
    public ResponseEntity<ItsmSoftwareVersion> addSoftwareVersion(@RequestBody ItsmSoftwareVersion value) {
        return created(() -> itsmProjects.addSoftwareVersion(value));
    }

    @PutMapping("software-version")
    public ResponseEntity<ItsmSoftwareVersion> updateSoftwareVersion(@RequestBody ItsmSoftwareVersion value) {
        return updated(() -> itsmProjects.updateSoftwareVersion(value));
    }

    @DeleteMapping("software-version/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeSoftwareVersion(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmProjects.removeSoftwareVersion(id, removeStrategy));
    }

    @DeleteMapping("software-versions")
    public ResponseEntity<Map<String, Boolean>> removeSoftwareVersions(@RequestBody String[] ids) {
        return removed(() -> itsmProjects.removeSoftwareVersions(ids));
    }

    @PostMapping("software-version-ref/name/{name}")
    public ResponseEntity<ItsmSoftwareVersionRef> findSoftwareVersionRefByName(@PathVariable("name") String name,@RequestBody ItsmSoftwareRef software) {
        return foundOptional(() -> itsmProjects.findSoftwareVersionRefByName(name ,software));
    }

    @GetMapping("software-version/id-ref/{id}")
    public ResponseEntity<ItsmSoftwareVersionRef> findSoftwareVersionRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findSoftwareVersionRefById(id));
    }

    @GetMapping("software-version/id/{id}")
    public ResponseEntity<ItsmSoftwareVersion> findSoftwareVersionById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findSoftwareVersionById(id));
    }

    @PostMapping("software-version/name/{name}")
    public ResponseEntity<ItsmSoftwareVersion> findSoftwareVersionByName(@PathVariable("name") String name,@RequestBody ItsmSoftwareRef software) {
        return foundOptional(() -> itsmProjects.findSoftwareVersionByName(name ,software));
    }

    @PostMapping("software-version/find-refs")
    public ResponseEntity<List<ItsmSoftwareVersionRef>> findSoftwareVersionRefsByQuery(@RequestBody ItsmSoftwareVersionQueryData query) {
        return foundList(() -> itsmProjects.findSoftwareVersionRefsByQuery(validateQuery(query, ItsmSoftwareVersionQueryData::new, ItsmSoftwareVersionQuery::new)));
    }

    @PostMapping("software-version/find")
    public ResponseEntity<List<ItsmSoftwareVersion>> findSoftwareVersionsByQuery(@RequestBody ItsmSoftwareVersionQueryData query) {
        return foundList(() -> itsmProjects.findSoftwareVersionsByQuery(validateQuery(query, ItsmSoftwareVersionQueryData::new, ItsmSoftwareVersionQuery::new)));
    }

    @PostMapping("software-version/find/paginated")
    public ResponseEntity<AppPaginated<ItsmSoftwareVersion>> findPaginatedSoftwareVersionsByQuery(@RequestBody ItsmSoftwareVersionQueryData query) {
        return found(() -> itsmProjects.findPaginatedSoftwareVersionsByQuery(validateQuery(query, ItsmSoftwareVersionQueryData::new, ItsmSoftwareVersionQuery::new)));
    }

    @PostMapping("software-version/find-or-create/{id}")
    public ResponseEntity<NCreatedDto<ItsmSoftwareVersion>> findOrCreateSoftwareVersion(@PathVariable("id") String id,@RequestBody ItsmSoftwareRef software) {
        return createdDto(() -> itsmProjects.findOrCreateSoftwareVersion(id ,software));
    }

    @PostMapping("hardware-version")
    public ResponseEntity<ItsmHardwareVersion> addHardwareVersion(@RequestBody ItsmHardwareVersion value) {
        return created(() -> itsmProjects.addHardwareVersion(value));
    }

    @PutMapping("hardware-version")
    public ResponseEntity<ItsmHardwareVersion> updateHardwareVersion(@RequestBody ItsmHardwareVersion value) {
        return updated(() -> itsmProjects.updateHardwareVersion(value));
    }

    @DeleteMapping("hardware-version/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeHardwareVersion(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmProjects.removeHardwareVersion(id, removeStrategy));
    }

    @DeleteMapping("hardware-versions")
    public ResponseEntity<Map<String, Boolean>> removeHardwareVersions(@RequestBody String[] ids) {
        return removed(() -> itsmProjects.removeHardwareVersions(ids));
    }

    @PostMapping("hardware-version-ref/name/{name}")
    public ResponseEntity<ItsmHardwareVersionRef> findHardwareVersionRefByName(@PathVariable("name") String name,@RequestBody ItsmHardwareRef hardware) {
        return foundOptional(() -> itsmProjects.findHardwareVersionRefByName(name ,hardware));
    }

    @GetMapping("hardware-version/id-ref/{id}")
    public ResponseEntity<ItsmHardwareVersionRef> findHardwareVersionRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findHardwareVersionRefById(id));
    }

    @GetMapping("hardware-version/id/{id}")
    public ResponseEntity<ItsmHardwareVersion> findHardwareVersionById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findHardwareVersionById(id));
    }

    @PostMapping("hardware-version/name/{name}")
    public ResponseEntity<ItsmHardwareVersion> findHardwareVersionByName(@PathVariable("name") String name,@RequestBody ItsmHardwareRef hardware) {
        return foundOptional(() -> itsmProjects.findHardwareVersionByName(name ,hardware));
    }

    @PostMapping("hardware-version/find-refs")
    public ResponseEntity<List<ItsmHardwareVersionRef>> findHardwareVersionRefsByQuery(@RequestBody ItsmHardwareVersionQueryData query) {
        return foundList(() -> itsmProjects.findHardwareVersionRefsByQuery(validateQuery(query, ItsmHardwareVersionQueryData::new, ItsmHardwareVersionQuery::new)));
    }

    @PostMapping("hardware-version/find")
    public ResponseEntity<List<ItsmHardwareVersion>> findHardwareVersionsByQuery(@RequestBody ItsmHardwareVersionQueryData query) {
        return foundList(() -> itsmProjects.findHardwareVersionsByQuery(validateQuery(query, ItsmHardwareVersionQueryData::new, ItsmHardwareVersionQuery::new)));
    }

    @PostMapping("hardware-version/find/paginated")
    public ResponseEntity<AppPaginated<ItsmHardwareVersion>> findPaginatedHardwareVersionsByQuery(@RequestBody ItsmHardwareVersionQueryData query) {
        return found(() -> itsmProjects.findPaginatedHardwareVersionsByQuery(validateQuery(query, ItsmHardwareVersionQueryData::new, ItsmHardwareVersionQuery::new)));
    }

    @PostMapping("hardware-version/find-or-create/{id}")
    public ResponseEntity<NCreatedDto<ItsmHardwareVersion>> findOrCreateHardwareVersion(@PathVariable("id") String id,@RequestBody ItsmHardwareRef hardware) {
        return createdDto(() -> itsmProjects.findOrCreateHardwareVersion(id ,hardware));
    }

    @PostMapping("project-milestone")
    public ResponseEntity<ItsmProjectMilestone> addProjectMilestone(@RequestBody ItsmProjectMilestone value) {
        return created(() -> itsmProjects.addProjectMilestone(value));
    }

    @PutMapping("project-milestone")
    public ResponseEntity<ItsmProjectMilestone> updateProjectMilestone(@RequestBody ItsmProjectMilestone value) {
        return updated(() -> itsmProjects.updateProjectMilestone(value));
    }

    @DeleteMapping("project-milestone/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeProjectMilestone(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmProjects.removeProjectMilestone(id, removeStrategy));
    }

    @DeleteMapping("project-milestones")
    public ResponseEntity<Map<String, Boolean>> removeProjectMilestones(@RequestBody String[] ids) {
        return removed(() -> itsmProjects.removeProjectMilestones(ids));
    }

    @PostMapping("project-milestone-ref/name/{name}")
    public ResponseEntity<ItsmProjectMilestoneRef> findProjectMilestoneRefByName(@PathVariable("name") String name,@RequestBody ItsmProjectRef project) {
        return foundOptional(() -> itsmProjects.findProjectMilestoneRefByName(name ,project));
    }

    @GetMapping("project-milestone/id-ref/{id}")
    public ResponseEntity<ItsmProjectMilestoneRef> findProjectMilestoneRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findProjectMilestoneRefById(id));
    }

    @GetMapping("project-milestone/id/{id}")
    public ResponseEntity<ItsmProjectMilestone> findProjectMilestoneById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findProjectMilestoneById(id));
    }

    @PostMapping("project-milestone/name/{name}")
    public ResponseEntity<ItsmProjectMilestone> findProjectMilestoneByName(@PathVariable("name") String name,@RequestBody ItsmProjectRef project) {
        return foundOptional(() -> itsmProjects.findProjectMilestoneByName(name ,project));
    }

    @PostMapping("project-milestone/find-refs")
    public ResponseEntity<List<ItsmProjectMilestoneRef>> findProjectMilestoneRefsByQuery(@RequestBody ItsmProjectMilestoneQueryData query) {
        return foundList(() -> itsmProjects.findProjectMilestoneRefsByQuery(validateQuery(query, ItsmProjectMilestoneQueryData::new, ItsmProjectMilestoneQuery::new)));
    }

    @PostMapping("project-milestone/find")
    public ResponseEntity<List<ItsmProjectMilestone>> findProjectMilestonesByQuery(@RequestBody ItsmProjectMilestoneQueryData query) {
        return foundList(() -> itsmProjects.findProjectMilestonesByQuery(validateQuery(query, ItsmProjectMilestoneQueryData::new, ItsmProjectMilestoneQuery::new)));
    }

    @PostMapping("project-milestone/find/paginated")
    public ResponseEntity<AppPaginated<ItsmProjectMilestone>> findPaginatedProjectMilestonesByQuery(@RequestBody ItsmProjectMilestoneQueryData query) {
        return found(() -> itsmProjects.findPaginatedProjectMilestonesByQuery(validateQuery(query, ItsmProjectMilestoneQueryData::new, ItsmProjectMilestoneQuery::new)));
    }

    @PostMapping("project-milestone/find-or-create/{id}")
    public ResponseEntity<NCreatedDto<ItsmProjectMilestone>> findOrCreateProjectMilestone(@PathVariable("id") String id,@RequestBody ItsmProjectRef project) {
        return createdDto(() -> itsmProjects.findOrCreateProjectMilestone(id ,project));
    }

    @PostMapping("project-member")
    public ResponseEntity<ItsmProjectMember> addProjectMember(@RequestBody ItsmProjectMember value) {
        return created(() -> itsmProjects.addProjectMember(value));
    }

    @PutMapping("project-member")
    public ResponseEntity<ItsmProjectMember> updateProjectMember(@RequestBody ItsmProjectMember value) {
        return updated(() -> itsmProjects.updateProjectMember(value));
    }

    @DeleteMapping("project-member/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeProjectMember(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmProjects.removeProjectMember(id, removeStrategy));
    }

    @DeleteMapping("project-members")
    public ResponseEntity<Map<String, Boolean>> removeProjectMembers(@RequestBody String[] ids) {
        return removed(() -> itsmProjects.removeProjectMembers(ids));
    }

    @PostMapping("project-member-ref/name/{name}")
    public ResponseEntity<ItsmProjectMemberRef> findProjectMemberRefByName(@PathVariable("name") String name,@RequestBody ItsmProjectRef project) {
        return foundOptional(() -> itsmProjects.findProjectMemberRefByName(name ,project));
    }

    @GetMapping("project-member/id-ref/{id}")
    public ResponseEntity<ItsmProjectMemberRef> findProjectMemberRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findProjectMemberRefById(id));
    }

    @GetMapping("project-member/id/{id}")
    public ResponseEntity<ItsmProjectMember> findProjectMemberById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findProjectMemberById(id));
    }

    @PostMapping("project-member/name/{name}")
    public ResponseEntity<ItsmProjectMember> findProjectMemberByName(@PathVariable("name") String name,@RequestBody ItsmProjectRef project) {
        return foundOptional(() -> itsmProjects.findProjectMemberByName(name ,project));
    }

    @PostMapping("project-member/find-refs")
    public ResponseEntity<List<ItsmProjectMemberRef>> findProjectMemberRefsByQuery(@RequestBody ItsmProjectMemberQueryData query) {
        return foundList(() -> itsmProjects.findProjectMemberRefsByQuery(validateQuery(query, ItsmProjectMemberQueryData::new, ItsmProjectMemberQuery::new)));
    }

    @PostMapping("project-member/find")
    public ResponseEntity<List<ItsmProjectMember>> findProjectMembersByQuery(@RequestBody ItsmProjectMemberQueryData query) {
        return foundList(() -> itsmProjects.findProjectMembersByQuery(validateQuery(query, ItsmProjectMemberQueryData::new, ItsmProjectMemberQuery::new)));
    }

    @PostMapping("project-member/find/paginated")
    public ResponseEntity<AppPaginated<ItsmProjectMember>> findPaginatedProjectMembersByQuery(@RequestBody ItsmProjectMemberQueryData query) {
        return found(() -> itsmProjects.findPaginatedProjectMembersByQuery(validateQuery(query, ItsmProjectMemberQueryData::new, ItsmProjectMemberQuery::new)));
    }

    @PostMapping("project-member/find-or-create/{id}")
    public ResponseEntity<NCreatedDto<ItsmProjectMember>> findOrCreateProjectMember(@PathVariable("id") String id,@RequestBody ItsmProjectRef project) {
        return createdDto(() -> itsmProjects.findOrCreateProjectMember(id ,project));
    }

    @PostMapping("project-role")
    public ResponseEntity<ItsmProjectRole> addProjectRole(@RequestBody ItsmProjectRole value) {
        return created(() -> itsmProjects.addProjectRole(value));
    }

    @PutMapping("project-role")
    public ResponseEntity<ItsmProjectRole> updateProjectRole(@RequestBody ItsmProjectRole value) {
        return updated(() -> itsmProjects.updateProjectRole(value));
    }

    @DeleteMapping("project-role/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeProjectRole(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmProjects.removeProjectRole(id, removeStrategy));
    }

    @DeleteMapping("project-roles")
    public ResponseEntity<Map<String, Boolean>> removeProjectRoles(@RequestBody String[] ids) {
        return removed(() -> itsmProjects.removeProjectRoles(ids));
    }

    @PostMapping("project-role-ref/name/{name}")
    public ResponseEntity<ItsmProjectRoleRef> findProjectRoleRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findProjectRoleRefByName(name));
    }

    @GetMapping("project-role/id-ref/{id}")
    public ResponseEntity<ItsmProjectRoleRef> findProjectRoleRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findProjectRoleRefById(id));
    }

    @GetMapping("project-role/id/{id}")
    public ResponseEntity<ItsmProjectRole> findProjectRoleById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findProjectRoleById(id));
    }

    @PostMapping("project-role/name/{name}")
    public ResponseEntity<ItsmProjectRole> findProjectRoleByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findProjectRoleByName(name));
    }

    @PostMapping("project-role/find-refs")
    public ResponseEntity<List<ItsmProjectRoleRef>> findProjectRoleRefsByQuery(@RequestBody ItsmProjectRoleQueryData query) {
        return foundList(() -> itsmProjects.findProjectRoleRefsByQuery(validateQuery(query, ItsmProjectRoleQueryData::new, ItsmProjectRoleQuery::new)));
    }

    @PostMapping("project-role/find")
    public ResponseEntity<List<ItsmProjectRole>> findProjectRolesByQuery(@RequestBody ItsmProjectRoleQueryData query) {
        return foundList(() -> itsmProjects.findProjectRolesByQuery(validateQuery(query, ItsmProjectRoleQueryData::new, ItsmProjectRoleQuery::new)));
    }

    @PostMapping("project-role/find/paginated")
    public ResponseEntity<AppPaginated<ItsmProjectRole>> findPaginatedProjectRolesByQuery(@RequestBody ItsmProjectRoleQueryData query) {
        return found(() -> itsmProjects.findPaginatedProjectRolesByQuery(validateQuery(query, ItsmProjectRoleQueryData::new, ItsmProjectRoleQuery::new)));
    }

    @PostMapping("project-role/find-or-create/{id}")
    public ResponseEntity<NCreatedDto<ItsmProjectRole>> findOrCreateProjectRole(@PathVariable("id") String id) {
        return createdDto(() -> itsmProjects.findOrCreateProjectRole(id));
    }

    @PostMapping("project-phase")
    public ResponseEntity<ItsmProjectPhase> addProjectPhase(@RequestBody ItsmProjectPhase value) {
        return created(() -> itsmProjects.addProjectPhase(value));
    }

    @PutMapping("project-phase")
    public ResponseEntity<ItsmProjectPhase> updateProjectPhase(@RequestBody ItsmProjectPhase value) {
        return updated(() -> itsmProjects.updateProjectPhase(value));
    }

    @DeleteMapping("project-phase/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeProjectPhase(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmProjects.removeProjectPhase(id, removeStrategy));
    }

    @DeleteMapping("project-phases")
    public ResponseEntity<Map<String, Boolean>> removeProjectPhases(@RequestBody String[] ids) {
        return removed(() -> itsmProjects.removeProjectPhases(ids));
    }

    @PostMapping("project-phase-ref/name/{name}")
    public ResponseEntity<ItsmProjectPhaseRef> findProjectPhaseRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findProjectPhaseRefByName(name));
    }

    @GetMapping("project-phase/id-ref/{id}")
    public ResponseEntity<ItsmProjectPhaseRef> findProjectPhaseRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findProjectPhaseRefById(id));
    }

    @GetMapping("project-phase/id/{id}")
    public ResponseEntity<ItsmProjectPhase> findProjectPhaseById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findProjectPhaseById(id));
    }

    @PostMapping("project-phase/name/{name}")
    public ResponseEntity<ItsmProjectPhase> findProjectPhaseByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findProjectPhaseByName(name));
    }

    @PostMapping("project-phase/find-refs")
    public ResponseEntity<List<ItsmProjectPhaseRef>> findProjectPhaseRefsByQuery(@RequestBody ItsmProjectPhaseQueryData query) {
        return foundList(() -> itsmProjects.findProjectPhaseRefsByQuery(validateQuery(query, ItsmProjectPhaseQueryData::new, ItsmProjectPhaseQuery::new)));
    }

    @PostMapping("project-phase/find")
    public ResponseEntity<List<ItsmProjectPhase>> findProjectPhasesByQuery(@RequestBody ItsmProjectPhaseQueryData query) {
        return foundList(() -> itsmProjects.findProjectPhasesByQuery(validateQuery(query, ItsmProjectPhaseQueryData::new, ItsmProjectPhaseQuery::new)));
    }

    @PostMapping("project-phase/find/paginated")
    public ResponseEntity<AppPaginated<ItsmProjectPhase>> findPaginatedProjectPhasesByQuery(@RequestBody ItsmProjectPhaseQueryData query) {
        return found(() -> itsmProjects.findPaginatedProjectPhasesByQuery(validateQuery(query, ItsmProjectPhaseQueryData::new, ItsmProjectPhaseQuery::new)));
    }

    @PostMapping("project-phase/find-or-create/{id}")
    public ResponseEntity<NCreatedDto<ItsmProjectPhase>> findOrCreateProjectPhase(@PathVariable("id") String id) {
        return createdDto(() -> itsmProjects.findOrCreateProjectPhase(id));
    }

    @PostMapping("component")
    public ResponseEntity<ItsmComponent> addComponent(@RequestBody ItsmComponent value) {
        return created(() -> itsmProjects.addComponent(value));
    }

    @PutMapping("component")
    public ResponseEntity<ItsmComponent> updateComponent(@RequestBody ItsmComponent value) {
        return updated(() -> itsmProjects.updateComponent(value));
    }

    @DeleteMapping("component/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeComponent(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmProjects.removeComponent(id, removeStrategy));
    }

    @DeleteMapping("components")
    public ResponseEntity<Map<String, Boolean>> removeComponents(@RequestBody String[] ids) {
        return removed(() -> itsmProjects.removeComponents(ids));
    }

    @PostMapping("component-ref/name/{name}")
    public ResponseEntity<ItsmComponentRef> findComponentRefByName(@PathVariable("name") String name,@RequestBody ItsmProjectRef project) {
        return foundOptional(() -> itsmProjects.findComponentRefByName(name ,project));
    }

    @GetMapping("component/id-ref/{id}")
    public ResponseEntity<ItsmComponentRef> findComponentRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findComponentRefById(id));
    }

    @GetMapping("component/id/{id}")
    public ResponseEntity<ItsmComponent> findComponentById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findComponentById(id));
    }

    @PostMapping("component/name/{name}")
    public ResponseEntity<ItsmComponent> findComponentByName(@PathVariable("name") String name,@RequestBody ItsmProjectRef project) {
        return foundOptional(() -> itsmProjects.findComponentByName(name ,project));
    }

    @PostMapping("component/find-refs")
    public ResponseEntity<List<ItsmComponentRef>> findComponentRefsByQuery(@RequestBody ItsmComponentQueryData query) {
        return foundList(() -> itsmProjects.findComponentRefsByQuery(validateQuery(query, ItsmComponentQueryData::new, ItsmComponentQuery::new)));
    }

    @PostMapping("component/find")
    public ResponseEntity<List<ItsmComponent>> findComponentsByQuery(@RequestBody ItsmComponentQueryData query) {
        return foundList(() -> itsmProjects.findComponentsByQuery(validateQuery(query, ItsmComponentQueryData::new, ItsmComponentQuery::new)));
    }

    @PostMapping("component/find/paginated")
    public ResponseEntity<AppPaginated<ItsmComponent>> findPaginatedComponentsByQuery(@RequestBody ItsmComponentQueryData query) {
        return found(() -> itsmProjects.findPaginatedComponentsByQuery(validateQuery(query, ItsmComponentQueryData::new, ItsmComponentQuery::new)));
    }

    @PostMapping("component/tree-refs")
    public ResponseEntity<List<AppTreeNode<ItsmComponentRef>>> findComponentRefsTreeByQuery(@RequestBody ItsmComponentQueryData query) {
        return foundList(() -> itsmProjects.findComponentRefsTreeByQuery(validateQuery(query, ItsmComponentQueryData::new, ItsmComponentQuery::new)));
    }

    @GetMapping("component-node/{id}")
    public ResponseEntity<AppTreeNode<ItsmComponent>> findComponentNode(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findComponentNode(id));
    }

    @PostMapping("component/tree")
    public ResponseEntity<List<AppTreeNode<ItsmComponent>>> findComponentsTreeByQuery(@RequestBody ItsmComponentQueryData query) {
        return foundList(() -> itsmProjects.findComponentsTreeByQuery(validateQuery(query, ItsmComponentQueryData::new, ItsmComponentQuery::new)));
    }

    @PostMapping("component/find-or-create/{path}")
    public ResponseEntity<NCreatedDto<ItsmComponent>> findOrCreateComponent(@PathVariable("path") String path,@RequestBody ItsmProjectRef project) {
        return createdDto(() -> itsmProjects.findOrCreateComponent(path ,project));
    }

    @PostMapping("component-version")
    public ResponseEntity<ItsmComponentVersion> addComponentVersion(@RequestBody ItsmComponentVersion value) {
        return created(() -> itsmProjects.addComponentVersion(value));
    }

    @PutMapping("component-version")
    public ResponseEntity<ItsmComponentVersion> updateComponentVersion(@RequestBody ItsmComponentVersion value) {
        return updated(() -> itsmProjects.updateComponentVersion(value));
    }

    @DeleteMapping("component-version/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeComponentVersion(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmProjects.removeComponentVersion(id, removeStrategy));
    }

    @DeleteMapping("component-versions")
    public ResponseEntity<Map<String, Boolean>> removeComponentVersions(@RequestBody String[] ids) {
        return removed(() -> itsmProjects.removeComponentVersions(ids));
    }

    @PostMapping("component-version-ref/name/{name}")
    public ResponseEntity<ItsmComponentVersionRef> findComponentVersionRefByName(@PathVariable("name") String name,@RequestBody ItsmComponentRef component) {
        return foundOptional(() -> itsmProjects.findComponentVersionRefByName(name ,component));
    }

    @GetMapping("component-version/id-ref/{id}")
    public ResponseEntity<ItsmComponentVersionRef> findComponentVersionRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findComponentVersionRefById(id));
    }

    @GetMapping("component-version/id/{id}")
    public ResponseEntity<ItsmComponentVersion> findComponentVersionById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findComponentVersionById(id));
    }

    @PostMapping("component-version/name/{name}")
    public ResponseEntity<ItsmComponentVersion> findComponentVersionByName(@PathVariable("name") String name,@RequestBody ItsmComponentRef component) {
        return foundOptional(() -> itsmProjects.findComponentVersionByName(name ,component));
    }

    @PostMapping("component-version/find-refs")
    public ResponseEntity<List<ItsmComponentVersionRef>> findComponentVersionRefsByQuery(@RequestBody ItsmComponentVersionQueryData query) {
        return foundList(() -> itsmProjects.findComponentVersionRefsByQuery(validateQuery(query, ItsmComponentVersionQueryData::new, ItsmComponentVersionQuery::new)));
    }

    @PostMapping("component-version/find")
    public ResponseEntity<List<ItsmComponentVersion>> findComponentVersionsByQuery(@RequestBody ItsmComponentVersionQueryData query) {
        return foundList(() -> itsmProjects.findComponentVersionsByQuery(validateQuery(query, ItsmComponentVersionQueryData::new, ItsmComponentVersionQuery::new)));
    }

    @PostMapping("component-version/find/paginated")
    public ResponseEntity<AppPaginated<ItsmComponentVersion>> findPaginatedComponentVersionsByQuery(@RequestBody ItsmComponentVersionQueryData query) {
        return found(() -> itsmProjects.findPaginatedComponentVersionsByQuery(validateQuery(query, ItsmComponentVersionQueryData::new, ItsmComponentVersionQuery::new)));
    }

    @PostMapping("component-version/find-or-create/{id}")
    public ResponseEntity<NCreatedDto<ItsmComponentVersion>> findOrCreateComponentVersion(@PathVariable("id") String id,@RequestBody ItsmComponentRef component) {
        return createdDto(() -> itsmProjects.findOrCreateComponentVersion(id ,component));
    }

    @PostMapping("task-list")
    public ResponseEntity<ItsmTaskList> addTaskList(@RequestBody ItsmTaskList value) {
        return created(() -> itsmProjects.addTaskList(value));
    }

    @PutMapping("task-list")
    public ResponseEntity<ItsmTaskList> updateTaskList(@RequestBody ItsmTaskList value) {
        return updated(() -> itsmProjects.updateTaskList(value));
    }

    @DeleteMapping("task-list/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeTaskList(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmProjects.removeTaskList(id, removeStrategy));
    }

    @DeleteMapping("task-lists")
    public ResponseEntity<Map<String, Boolean>> removeTaskLists(@RequestBody String[] ids) {
        return removed(() -> itsmProjects.removeTaskLists(ids));
    }

    @GetMapping("task-list-ref/name/{name}")
    public ResponseEntity<ItsmTaskListRef> findTaskListRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findTaskListRefByName(name));
    }

    @GetMapping("task-list/id-ref/{id}")
    public ResponseEntity<ItsmTaskListRef> findTaskListRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findTaskListRefById(id));
    }

    @GetMapping("task-list/id/{id}")
    public ResponseEntity<ItsmTaskList> findTaskListById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findTaskListById(id));
    }

    @GetMapping("task-list/name/{name}")
    public ResponseEntity<ItsmTaskList> findTaskListByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findTaskListByName(name));
    }

    @PostMapping("task-list/find-refs")
    public ResponseEntity<List<ItsmTaskListRef>> findTaskListRefsByQuery(@RequestBody ItsmTaskListQueryData query) {
        return foundList(() -> itsmProjects.findTaskListRefsByQuery(validateQuery(query, ItsmTaskListQueryData::new, ItsmTaskListQuery::new)));
    }

    @PostMapping("task-list/find")
    public ResponseEntity<List<ItsmTaskList>> findTaskListsByQuery(@RequestBody ItsmTaskListQueryData query) {
        return foundList(() -> itsmProjects.findTaskListsByQuery(validateQuery(query, ItsmTaskListQueryData::new, ItsmTaskListQuery::new)));
    }

    @PostMapping("task-list/find/paginated")
    public ResponseEntity<AppPaginated<ItsmTaskList>> findPaginatedTaskListsByQuery(@RequestBody ItsmTaskListQueryData query) {
        return found(() -> itsmProjects.findPaginatedTaskListsByQuery(validateQuery(query, ItsmTaskListQueryData::new, ItsmTaskListQuery::new)));
    }

    @PostMapping("task-list/find-or-create/{id}")
    public ResponseEntity<NCreatedDto<ItsmTaskList>> findOrCreateTaskList(@PathVariable("id") String id) {
        return createdDto(() -> itsmProjects.findOrCreateTaskList(id));
    }

    @PostMapping("task-list-status")
    public ResponseEntity<ItsmTaskListStatus> addTaskListStatus(@RequestBody ItsmTaskListStatus value) {
        return created(() -> itsmProjects.addTaskListStatus(value));
    }

    @PutMapping("task-list-status")
    public ResponseEntity<ItsmTaskListStatus> updateTaskListStatus(@RequestBody ItsmTaskListStatus value) {
        return updated(() -> itsmProjects.updateTaskListStatus(value));
    }

    @DeleteMapping("task-list-status/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeTaskListStatus(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmProjects.removeTaskListStatus(id, removeStrategy));
    }

    @DeleteMapping("task-list-statuses")
    public ResponseEntity<Map<String, Boolean>> removeTaskListStatuses(@RequestBody String[] ids) {
        return removed(() -> itsmProjects.removeTaskListStatuses(ids));
    }

    @GetMapping("task-list-status-ref/name/{name}")
    public ResponseEntity<ItsmTaskListStatusRef> findTaskListStatusRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findTaskListStatusRefByName(name));
    }

    @GetMapping("task-list-status/id-ref/{id}")
    public ResponseEntity<ItsmTaskListStatusRef> findTaskListStatusRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findTaskListStatusRefById(id));
    }

    @GetMapping("task-list-status/id/{id}")
    public ResponseEntity<ItsmTaskListStatus> findTaskListStatusById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findTaskListStatusById(id));
    }

    @GetMapping("task-list-status/name/{name}")
    public ResponseEntity<ItsmTaskListStatus> findTaskListStatusByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findTaskListStatusByName(name));
    }

    @PostMapping("task-list-status/find-refs")
    public ResponseEntity<List<ItsmTaskListStatusRef>> findTaskListStatusRefsByQuery(@RequestBody ItsmTaskListStatusQueryData query) {
        return foundList(() -> itsmProjects.findTaskListStatusRefsByQuery(validateQuery(query, ItsmTaskListStatusQueryData::new, ItsmTaskListStatusQuery::new)));
    }

    @PostMapping("task-list-statuse/find")
    public ResponseEntity<List<ItsmTaskListStatus>> findTaskListStatusesByQuery(@RequestBody ItsmTaskListStatusQueryData query) {
        return foundList(() -> itsmProjects.findTaskListStatusesByQuery(validateQuery(query, ItsmTaskListStatusQueryData::new, ItsmTaskListStatusQuery::new)));
    }

    @PostMapping("task-list-statuse/find/paginated")
    public ResponseEntity<AppPaginated<ItsmTaskListStatus>> findPaginatedTaskListStatusesByQuery(@RequestBody ItsmTaskListStatusQueryData query) {
        return found(() -> itsmProjects.findPaginatedTaskListStatusesByQuery(validateQuery(query, ItsmTaskListStatusQueryData::new, ItsmTaskListStatusQuery::new)));
    }

    @PostMapping("task-list-status/find-or-create/{id}/{type}")
    public ResponseEntity<NCreatedDto<ItsmTaskListStatus>> findOrCreateTaskListStatus(@PathVariable("id") String id,@PathVariable("type") ItsmTaskListStatusType type) {
        return createdDto(() -> itsmProjects.findOrCreateTaskListStatus(id ,type));
    }

    @PostMapping("task-list-type")
    public ResponseEntity<ItsmTaskListType> addTaskListType(@RequestBody ItsmTaskListType value) {
        return created(() -> itsmProjects.addTaskListType(value));
    }

    @PutMapping("task-list-type")
    public ResponseEntity<ItsmTaskListType> updateTaskListType(@RequestBody ItsmTaskListType value) {
        return updated(() -> itsmProjects.updateTaskListType(value));
    }

    @DeleteMapping("task-list-type/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeTaskListType(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> itsmProjects.removeTaskListType(id, removeStrategy));
    }

    @DeleteMapping("task-list-types")
    public ResponseEntity<Map<String, Boolean>> removeTaskListTypes(@RequestBody String[] ids) {
        return removed(() -> itsmProjects.removeTaskListTypes(ids));
    }

    @GetMapping("task-list-type-ref/name/{name}")
    public ResponseEntity<ItsmTaskListTypeRef> findTaskListTypeRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findTaskListTypeRefByName(name));
    }

    @GetMapping("task-list-type/id-ref/{id}")
    public ResponseEntity<ItsmTaskListTypeRef> findTaskListTypeRefById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findTaskListTypeRefById(id));
    }

    @GetMapping("task-list-type/id/{id}")
    public ResponseEntity<ItsmTaskListType> findTaskListTypeById(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findTaskListTypeById(id));
    }

    @GetMapping("task-list-type/name/{name}")
    public ResponseEntity<ItsmTaskListType> findTaskListTypeByName(@PathVariable("name") String name) {
        return foundOptional(() -> itsmProjects.findTaskListTypeByName(name));
    }

    @PostMapping("task-list-type/find-refs")
    public ResponseEntity<List<ItsmTaskListTypeRef>> findTaskListTypeRefsByQuery(@RequestBody ItsmTaskListTypeQueryData query) {
        return foundList(() -> itsmProjects.findTaskListTypeRefsByQuery(validateQuery(query, ItsmTaskListTypeQueryData::new, ItsmTaskListTypeQuery::new)));
    }

    @PostMapping("task-list-type/find")
    public ResponseEntity<List<ItsmTaskListType>> findTaskListTypesByQuery(@RequestBody ItsmTaskListTypeQueryData query) {
        return foundList(() -> itsmProjects.findTaskListTypesByQuery(validateQuery(query, ItsmTaskListTypeQueryData::new, ItsmTaskListTypeQuery::new)));
    }

    @PostMapping("task-list-type/find/paginated")
    public ResponseEntity<AppPaginated<ItsmTaskListType>> findPaginatedTaskListTypesByQuery(@RequestBody ItsmTaskListTypeQueryData query) {
        return found(() -> itsmProjects.findPaginatedTaskListTypesByQuery(validateQuery(query, ItsmTaskListTypeQueryData::new, ItsmTaskListTypeQuery::new)));
    }

    @PostMapping("task-list-type/tree-refs")
    public ResponseEntity<List<AppTreeNode<ItsmTaskListTypeRef>>> findTaskListTypeRefsTreeByQuery(@RequestBody ItsmTaskListTypeQueryData query) {
        return foundList(() -> itsmProjects.findTaskListTypeRefsTreeByQuery(validateQuery(query, ItsmTaskListTypeQueryData::new, ItsmTaskListTypeQuery::new)));
    }

    @GetMapping("task-list-type-node/{id}")
    public ResponseEntity<AppTreeNode<ItsmTaskListType>> findTaskListTypeNode(@PathVariable("id") String id) {
        return foundOptional(() -> itsmProjects.findTaskListTypeNode(id));
    }

    @PostMapping("task-list-type/tree")
    public ResponseEntity<List<AppTreeNode<ItsmTaskListType>>> findTaskListTypesTreeByQuery(@RequestBody ItsmTaskListTypeQueryData query) {
        return foundList(() -> itsmProjects.findTaskListTypesTreeByQuery(validateQuery(query, ItsmTaskListTypeQueryData::new, ItsmTaskListTypeQuery::new)));
    }

    @PostMapping("task-list-type/find-or-create/{path}")
    public ResponseEntity<NCreatedDto<ItsmTaskListType>> findOrCreateTaskListType(@PathVariable("path") String path) {
        return createdDto(() -> itsmProjects.findOrCreateTaskListType(path));
    }
}
