package net.obnevex.protos.modules.skills.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.identities.infra.query.AppIdentityQuery;
import net.obnevex.protos.modules.skills.infra.entity.HrExperience;
import net.obnevex.protos.modules.skills.infra.entity.HrSkill;
import net.obnevex.protos.modules.skills.infra.entity.HrSkillType;
import net.obnevex.protos.modules.skills.infra.model.HrSkillChart;
import net.obnevex.protos.modules.skills.infra.model.HrSkillsMatrix;
import net.obnevex.protos.modules.skills.infra.model.HrWeightedSkill;
import net.obnevex.protos.modules.skills.infra.query.HrExperienceQuery;
import net.obnevex.protos.modules.skills.infra.query.HrSkillQuery;
import net.obnevex.protos.modules.skills.infra.query.HrSkillTypeQuery;
import net.obnevex.protos.modules.skills.infra.query.HrSkillsMatrixQuery;
import net.obnevex.protos.modules.skills.infra.query.HrWeightedSkillQuery;
import net.obnevex.protos.modules.skills.infra.ref.HrExperienceRef;
import net.obnevex.protos.modules.skills.infra.ref.HrSkillRef;
import net.obnevex.protos.modules.skills.infra.ref.HrSkillTypeRef;

/**
 * The Skills module: skills of skill types, the experiences that identities have of them, and the
 * weights (years of experience) computed from those experiences.
 */
public interface HrSkillsModule {

    HrSkill addSkill(HrSkill value);

    HrSkill updateSkill(HrSkill value);

    boolean removeSkill(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeSkills(String[] ids);

    NOptional<HrSkillRef> findSkillRefByName(String name);

    NOptional<HrSkillRef> findSkillRefById(String id);

    NOptional<HrSkill> findSkillById(String id);

    NOptional<HrSkill> findSkillByName(String name);

    List<HrSkillRef> findSkillRefsByQuery(HrSkillQuery query);

    List<HrSkill> findSkillsByQuery(HrSkillQuery query);

    AppPaginated<HrSkill> findPaginatedSkillsByQuery(HrSkillQuery query);

    NCreated<HrSkill> findOrCreateSkill(String idOrName, HrSkillTypeRef skillType);

    HrExperience addExperience(HrExperience value);

    HrExperience updateExperience(HrExperience value);

    boolean removeExperience(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeExperiences(String[] ids);

    NOptional<HrExperienceRef> findExperienceRefByName(String name);

    NOptional<HrExperienceRef> findExperienceRefById(String id);

    NOptional<HrExperience> findExperienceById(String id);

    NOptional<HrExperience> findExperienceByName(String name);

    List<HrExperienceRef> findExperienceRefsByQuery(HrExperienceQuery query);

    List<HrExperience> findExperiencesByQuery(HrExperienceQuery query);

    AppPaginated<HrExperience> findPaginatedExperiencesByQuery(HrExperienceQuery query);

    HrSkillType addSkillType(HrSkillType value);

    HrSkillType updateSkillType(HrSkillType value);

    boolean removeSkillType(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeSkillTypes(String[] ids);

    NOptional<HrSkillTypeRef> findSkillTypeRefByName(String name);

    NOptional<HrSkillTypeRef> findSkillTypeRefById(String id);

    NOptional<HrSkillType> findSkillTypeById(String id);

    NOptional<HrSkillType> findSkillTypeByName(String name);

    List<HrSkillTypeRef> findSkillTypeRefsByQuery(HrSkillTypeQuery query);

    List<HrSkillType> findSkillTypesByQuery(HrSkillTypeQuery query);

    AppPaginated<HrSkillType> findPaginatedSkillTypesByQuery(HrSkillTypeQuery query);

    NCreated<HrSkillType> findOrCreateSkillType(String idOrName);

    /**
     * The ten skills in which the identities of the query have the most years of experience.
     */
    List<HrSkillRef> findTopTenSkills(AppIdentityQuery query);

    /**
     * The ten identities with the most years of experience in the skills of the query.
     */
    List<AppIdentityRef> findTopTenIdentities(HrSkillQuery query);

    HrSkillsMatrix findMatrixByQuery(HrSkillsMatrixQuery query);

    HrSkillChart findChartByQuery(HrSkillsMatrixQuery query);

    /**
     * The weight of the identity in each of the skills (refs) within that year: its months of
     * experience of the skill in the year, by twelve.
     */
    List<HrWeightedSkill> findWeightedSkillsByIdentityByYear(AppIdentityRef identity, String year, List<HrSkillRef> skillRefs);

    /**
     * Moves the experiences of the skill "from" to the skill "to", and answers the latter.
     */
    HrSkill mergeSkillTo(String to, String from);

    List<AppIdentityRef> findIdentityRefWithExperience(AppIdentityQuery query);

    List<HrWeightedSkill> findWeightedSkillsByQuery(HrWeightedSkillQuery query);

    AppPaginated<HrWeightedSkill> findPaginatedWeightedSkillsByQuery(HrWeightedSkillQuery query);
}
