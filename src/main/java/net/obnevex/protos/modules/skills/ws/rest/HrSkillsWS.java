package net.obnevex.protos.modules.skills.ws.rest;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreatedDto;
import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.core.infra.decorator.AppModuleWS;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptAuthorized;
import net.obnevex.protos.core.infra.decorator.TypeScriptService;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.ws.util.AppModuleWSBase;
import net.obnevex.protos.identities.infra.query.AppIdentityQuery;
import net.obnevex.protos.identities.infra.query.AppIdentityQueryData;
import net.obnevex.protos.modules.skills.infra.entity.HrExperience;
import net.obnevex.protos.modules.skills.infra.entity.HrSkill;
import net.obnevex.protos.modules.skills.infra.entity.HrSkillType;
import net.obnevex.protos.modules.skills.infra.model.HrSkillChart;
import net.obnevex.protos.modules.skills.infra.model.HrSkillsMatrix;
import net.obnevex.protos.modules.skills.infra.model.HrWeightedSkill;
import net.obnevex.protos.modules.skills.infra.query.HrExperienceQuery;
import net.obnevex.protos.modules.skills.infra.query.HrExperienceQueryData;
import net.obnevex.protos.modules.skills.infra.query.HrSkillQuery;
import net.obnevex.protos.modules.skills.infra.query.HrSkillQueryData;
import net.obnevex.protos.modules.skills.infra.query.HrSkillTypeQuery;
import net.obnevex.protos.modules.skills.infra.query.HrSkillsMatrixQuery;
import net.obnevex.protos.modules.skills.infra.query.HrWeightedSkillQuery;
import net.obnevex.protos.modules.skills.infra.query.HrWeightedSkillQueryData;
import net.obnevex.protos.modules.skills.infra.ref.HrExperienceRef;
import net.obnevex.protos.modules.skills.infra.ref.HrSkillRef;
import net.obnevex.protos.modules.skills.infra.ref.HrSkillTypeRef;
import net.obnevex.protos.modules.skills.service.api.HrSkillsModule;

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
@AppModuleWS(HrSkillsModule.class)
@TypeScriptService("Skills")
@TypeScriptAuthorized
@Generated
@RequestMapping("/hr-skills")
public class HrSkillsWS extends AppModuleWSBase {

    @Autowired
    private HrSkillsModule hrSkills;

    public HrSkillsWS() {
        super("Skills");
    }


    //<editor-fold defaultstate="collapsed" desc="skill">

    @PostMapping(value = "skill")
    public ResponseEntity<HrSkill> addSkill(@RequestBody HrSkill value) {
        return created(() -> hrSkills.addSkill(value));
    }

    @PutMapping(value = "skill")
    public ResponseEntity<HrSkill> updateSkill(@RequestBody HrSkill value) {
        return updated(() -> hrSkills.updateSkill(value));
    }

    @DeleteMapping(value = "skill/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeSkill(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> hrSkills.removeSkill(id, removeStrategy));
    }

    @DeleteMapping(value = "skills")
    public ResponseEntity<Map<String, Boolean>> removeSkills(@RequestBody String[] ids) {
        return removed(() -> hrSkills.removeSkills(ids));
    }

    @GetMapping("skill-ref/name/{name}")
    public ResponseEntity<HrSkillRef> findSkillRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> hrSkills.findSkillRefByName(name));
    }

    @GetMapping("skill/id-ref/{id}")
    public ResponseEntity<HrSkillRef> findSkillRefById(@PathVariable("id") String id) {
        return foundOptional(() -> hrSkills.findSkillRefById(id));
    }

    @GetMapping("skill/id/{id}")
    public ResponseEntity<HrSkill> findSkillById(@PathVariable("id") String id) {
        return foundOptional(() -> hrSkills.findSkillById(id));
    }

    @GetMapping("skill/name/{name}")
    public ResponseEntity<HrSkill> findSkillByName(@PathVariable("name") String name) {
        return foundOptional(() -> hrSkills.findSkillByName(name));
    }

    @PostMapping("skill/find-refs")
    public ResponseEntity<List<HrSkillRef>> findSkillRefsByQuery(@RequestBody HrSkillQueryData query) {
        return foundList(() -> hrSkills.findSkillRefsByQuery(validateQuery(query, HrSkillQueryData::new, HrSkillQuery::new)));
    }

    @PostMapping("skill/find")
    public ResponseEntity<List<HrSkill>> findSkillsByQuery(@RequestBody HrSkillQueryData query) {
        return foundList(() -> hrSkills.findSkillsByQuery(validateQuery(query, HrSkillQueryData::new, HrSkillQuery::new)));
    }

    @PostMapping("skill/find/paginated")
    public ResponseEntity<AppPaginated<HrSkill>> findPaginatedSkillsByQuery(@RequestBody HrSkillQueryData query) {
        return found(() -> hrSkills.findPaginatedSkillsByQuery(validateQuery(query, HrSkillQueryData::new, HrSkillQuery::new)));
    }

    @PostMapping("skill/find-or-create/{idOrName}/{skillType}")
    public ResponseEntity<NCreatedDto<HrSkill>> findOrCreateSkill(@PathVariable("idOrName") String idOrName, @PathVariable("skillType") String skillType) {
        return createdDto(() -> hrSkills.findOrCreateSkill(idOrName, HrSkillTypeRef.of(skillType)));
    }
//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="experience">

    @PostMapping(value = "experience")
    public ResponseEntity<HrExperience> addExperience(@RequestBody HrExperience value) {
        return created(() -> hrSkills.addExperience(value));
    }

    @PutMapping(value = "experience")
    public ResponseEntity<HrExperience> updateExperience(@RequestBody HrExperience value) {
        return updated(() -> hrSkills.updateExperience(value));
    }

    @DeleteMapping(value = "experience/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeExperience(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> hrSkills.removeExperience(id, removeStrategy));
    }

    @DeleteMapping(value = "experiences")
    public ResponseEntity<Map<String, Boolean>> removeExperiences(@RequestBody String[] ids) {
        return removed(() -> hrSkills.removeExperiences(ids));
    }

    @GetMapping("experience-ref/name/{name}")
    public ResponseEntity<HrExperienceRef> findExperienceRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> hrSkills.findExperienceRefByName(name));
    }

    @GetMapping("experience/id-ref/{id}")
    public ResponseEntity<HrExperienceRef> findExperienceRefById(@PathVariable("id") String id) {
        return foundOptional(() -> hrSkills.findExperienceRefById(id));
    }

    @GetMapping("experience/id/{id}")
    public ResponseEntity<HrExperience> findExperienceById(@PathVariable("id") String id) {
        return foundOptional(() -> hrSkills.findExperienceById(id));
    }

    @GetMapping("experience/name/{name}")
    public ResponseEntity<HrExperience> findExperienceByName(@PathVariable("name") String name) {
        return foundOptional(() -> hrSkills.findExperienceByName(name));
    }

    @PostMapping("experience/find-refs")
    public ResponseEntity<List<HrExperienceRef>> findExperienceRefsByQuery(@RequestBody HrExperienceQueryData query) {
        return foundList(() -> hrSkills.findExperienceRefsByQuery(validateQuery(query, HrExperienceQueryData::new, HrExperienceQuery::new)));
    }

    @PostMapping("experience/find")
    public ResponseEntity<List<HrExperience>> findExperiencesByQuery(@RequestBody HrExperienceQueryData query) {
        return foundList(() -> hrSkills.findExperiencesByQuery(validateQuery(query, HrExperienceQueryData::new, HrExperienceQuery::new)));
    }

    @PostMapping("experience/find/paginated")
    public ResponseEntity<AppPaginated<HrExperience>> findPaginatedExperiencesByQuery(@RequestBody HrExperienceQueryData query) {
        return found(() -> hrSkills.findPaginatedExperiencesByQuery(validateQuery(query, HrExperienceQueryData::new, HrExperienceQuery::new)));
    }
//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="skill-type">

    @PostMapping(value = "skill-type")
    public ResponseEntity<HrSkillType> addSkillType(@RequestBody HrSkillType value) {
        return created(() -> hrSkills.addSkillType(value));
    }

    @PutMapping(value = "skill-type")
    public ResponseEntity<HrSkillType> updateSkillType(@RequestBody HrSkillType value) {
        return updated(() -> hrSkills.updateSkillType(value));
    }

    @DeleteMapping(value = "skill-type/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeSkillType(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> hrSkills.removeSkillType(id, removeStrategy));
    }

    @DeleteMapping(value = "skill-types")
    public ResponseEntity<Map<String, Boolean>> removeSkillTypes(@RequestBody String[] ids) {
        return removed(() -> hrSkills.removeSkillTypes(ids));
    }

    @GetMapping("skill-type-ref/name/{name}")
    public ResponseEntity<HrSkillTypeRef> findSkillTypeRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> hrSkills.findSkillTypeRefByName(name));
    }

    @GetMapping("skill-type/id-ref/{id}")
    public ResponseEntity<HrSkillTypeRef> findSkillTypeRefById(@PathVariable("id") String id) {
        return foundOptional(() -> hrSkills.findSkillTypeRefById(id));
    }

    @GetMapping("skill-type/id/{id}")
    public ResponseEntity<HrSkillType> findSkillTypeById(@PathVariable("id") String id) {
        return foundOptional(() -> hrSkills.findSkillTypeById(id));
    }

    @GetMapping("skill-type/name/{name}")
    public ResponseEntity<HrSkillType> findSkillTypeByName(@PathVariable("name") String name) {
        return foundOptional(() -> hrSkills.findSkillTypeByName(name));
    }

    @PostMapping("skill-type/find-refs")
    public ResponseEntity<List<HrSkillTypeRef>> findSkillTypeRefsByQuery(@RequestBody HrSkillTypeQuery query) {
        return foundList(() -> hrSkills.findSkillTypeRefsByQuery(validateQuery(query, HrSkillTypeQuery::new)));
    }

    @PostMapping("skill-type/find")
    public ResponseEntity<List<HrSkillType>> findSkillTypesByQuery(@RequestBody HrSkillTypeQuery query) {
        return foundList(() -> hrSkills.findSkillTypesByQuery(validateQuery(query, HrSkillTypeQuery::new)));
    }

    @PostMapping("skill-type/find/paginated")
    public ResponseEntity<AppPaginated<HrSkillType>> findPaginatedSkillTypesByQuery(@RequestBody HrSkillTypeQuery query) {
        return found(() -> hrSkills.findPaginatedSkillTypesByQuery(validateQuery(query, HrSkillTypeQuery::new)));
    }

    @PostMapping("skill-type/find-or-create/{idOrName}")
    public ResponseEntity<NCreatedDto<HrSkillType>> findOrCreateSkillType(@PathVariable("idOrName") String idOrName) {
        return createdDto(() -> hrSkills.findOrCreateSkillType(idOrName));
    }
//</editor-fold>

    @PostMapping("top-ten-skill")
    public ResponseEntity<List<HrSkillRef>> findTopTenSkills(@RequestBody AppIdentityQuery q) {
        return foundList(() -> hrSkills.findTopTenSkills(validateQuery(q, AppIdentityQuery::new)));
    }

    @PostMapping("top-ten-identity")
    public ResponseEntity<List<AppIdentityRef>> findTopTenIdentities(@RequestBody HrSkillQuery q) {
        return foundList(() -> hrSkills.findTopTenIdentities(validateQuery(q, HrSkillQuery::new)));
    }

    @PostMapping("matrix/find")
    public ResponseEntity<HrSkillsMatrix> findMatrixByQuery(@RequestBody HrSkillsMatrixQuery matrixQuery) {
        return foundOne(() -> hrSkills.findMatrixByQuery(matrixQuery));
    }

    @PostMapping("chart/find")
    public ResponseEntity<HrSkillChart> findChartByQuery(@RequestBody HrSkillsMatrixQuery matrixQuery) {
        return foundOne(() -> hrSkills.findChartByQuery(matrixQuery));
    }

    @PostMapping("weighted-skills-by-identity/year/{identityRef}/{year}")
    public ResponseEntity<List<HrWeightedSkill>> findWeightedSkillsByIdentityByYear(@PathVariable("identityRef") String identityRef,
                                                                                    @PathVariable("year") String year,
                                                                                    @RequestBody List<HrSkillRef> skillRefs) {
        return foundList(() -> hrSkills.findWeightedSkillsByIdentityByYear(AppIdentityRef.of(identityRef), year, skillRefs));
    }

    @GetMapping("action/merge-skill-to/{to}/{from}")
    public ResponseEntity<HrSkill> mergeSkillTo(@PathVariable("to") String to, @PathVariable("from") String from) {
        return foundOne(() -> hrSkills.mergeSkillTo(to, from));
    }

    @PostMapping("identity-ref-with-experience")
    public ResponseEntity<List<AppIdentityRef>> findIdentityRefWithExperience(@RequestBody AppIdentityQueryData q) {
        return foundList(() -> hrSkills.findIdentityRefWithExperience(
                validateQuery(q, AppIdentityQueryData::new, AppIdentityQuery::new)
        ));
    }

    @PostMapping("weighted-skill/find")
    public ResponseEntity<List<HrWeightedSkill>> findWeightedSkillsByQuery(@RequestBody HrWeightedSkillQueryData query) {
        return foundList(() -> hrSkills.findWeightedSkillsByQuery(
                validateQuery(query, HrWeightedSkillQueryData::new, HrWeightedSkillQuery::new)));
    }

    @PostMapping("weighted-skill/find/paginated")
    public ResponseEntity<AppPaginated<HrWeightedSkill>> findPaginatedWeightedSkillsByQuery(@RequestBody HrWeightedSkillQueryData query) {
        return found(() -> hrSkills.findPaginatedWeightedSkillsByQuery(
                validateQuery(query, HrWeightedSkillQueryData::new, HrWeightedSkillQuery::new)));
    }
}
