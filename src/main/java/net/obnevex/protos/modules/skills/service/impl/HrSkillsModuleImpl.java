/*
 * Stores skills, skill types and experiences through three repos made by the entity manager, and
 * derives every weight figure on demand from the stored experiences. Finding, adding, updating and
 * removing entities delegate straight to the repos or to the manager. The private weigh groups
 * experiences by identity and skill into weights; topTen, findMatrixByQuery, findChartByQuery,
 * findWeightedSkillsByIdentityByYear and findWeightedSkillsByQuery all build on its output by
 * filtering, summing or arranging it. Each weigh call reloads every stored skill and the
 * experiences handed to it, so nothing is cached between calls. Paging of weights is done in
 * memory after sorting.
 */
package net.obnevex.protos.modules.skills.service.impl;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.decorator.PulledUp;
import net.obnevex.protos.core.infra.entity.query.AppQuerySelector;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.core.infra.model.AppModuleType;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.service.impl.entity.AppEntityManager;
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
import net.obnevex.protos.modules.skills.service.api.HrSkillsModule;

import org.springframework.stereotype.Service;

/**
 * The Skills module: skills, experiences and skill types are stored through the core under their
 * own class. The weight of an identity in a skill is its years of experience of it: the whole
 * months from the start to the end (or now) of each of its experiences of the skill, by twelve.
 */
@Service
@AppModule(name = "Skills", moduleType = AppModuleType.MAIN)
@PulledUp
public class HrSkillsModuleImpl implements HrSkillsModule {
    private final AppEntityManager entityManager;
    private final AppEntityRepo<HrSkill, HrSkillRef, HrSkillQuery> skills;
    private final AppEntityRepo<HrExperience, HrExperienceRef, HrExperienceQuery> experiences;
    private final AppEntityRepo<HrSkillType, HrSkillTypeRef, HrSkillTypeQuery> skillTypes;

    public HrSkillsModuleImpl(AppEntityManager entityManager) {
        this.entityManager = entityManager;
        // Wires the query's skill type selector to the skill's skillType property, so
        // whereSkillType filters reach the store.
        skills = entityManager.repo(HrSkill.class, HrSkillRef.class, HrSkillQuery.class,
                b -> b.whereRefQuerySelector("skillType", b.getQuery().whereSkillType()));
        // Both experience selectors are wired here; every per identity and per skill experience
        // lookup in this class relies on them.
        experiences = entityManager.repo(HrExperience.class, HrExperienceRef.class, HrExperienceQuery.class,
                b -> b.whereRefQuerySelector("identity", b.getQuery().whereIdentity()).whereRefQuerySelector("skill", b.getQuery().whereSkill()));
        // Skill types are filtered only by the base query's criteria.
        skillTypes = entityManager.repo(HrSkillType.class, HrSkillTypeRef.class, HrSkillTypeQuery.class, b -> {
        });
    }

    @Override
    public HrSkill addSkill(HrSkill value) {
        return skills.addWithTrace(value);
    }

    @Override
    public HrSkill updateSkill(HrSkill value) {
        return skills.updateWithTrace(value);
    }

    @Override
    public boolean removeSkill(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeById(skills, id, removeStrategy, "Skill");
    }

    @Override
    public Map<String, Boolean> removeSkills(String[] ids) {
        // Unlike removeSkill, no remove strategy is passed; the manager receives only the ids and
        // the kind label.
        return entityManager.removeAllById(skills, ids, "Skill");
    }

    @Override
    public NOptional<HrSkillRef> findSkillRefByName(String name) {
        return findSkillByName(name).map(HrSkill::toRef);
    }

    @Override
    public NOptional<HrSkillRef> findSkillRefById(String id) {
        return findSkillById(id).map(HrSkill::toRef);
    }

    @Override
    public NOptional<HrSkill> findSkillById(String id) {
        return entityManager.findById(skills, id, "Skill");
    }

    @Override
    public NOptional<HrSkill> findSkillByName(String name) {
        // A fresh query each time, so no other criteria narrow the name lookup.
        return entityManager.findByName(skills, new HrSkillQuery(), name, "Skill");
    }

    @Override
    public List<HrSkillRef> findSkillRefsByQuery(HrSkillQuery query) {
        // Loads full skills and maps each to its ref, so the query applies exactly as in
        // findSkillsByQuery.
        return findSkillsByQuery(query).stream().map(HrSkill::toRef).collect(Collectors.toList());
    }

    @Override
    public List<HrSkill> findSkillsByQuery(HrSkillQuery query) {
        return skills.findByQuery(query);
    }

    @Override
    public AppPaginated<HrSkill> findPaginatedSkillsByQuery(HrSkillQuery query) {
        return skills.findPaginatedByQuery(query);
    }

    /**
     * The skill of that id, else the one of that name and skill type, else a new one of that name
     * and of the stored skill type.
     */
    @Override
    public NCreated<HrSkill> findOrCreateSkill(String idOrName, HrSkillTypeRef skillType) {
        // The id lookup runs first, so a value that is both an id and another skill's name
        // resolves by id; the name lookup is scoped to the given skill type.
        return entityManager.findOrCreate(skills, findSkillById(idOrName).orElseGetOptionalFrom(() -> NOptional.ofNamedSingleton(
                skills.findByQuery(new HrSkillQuery().whereName().is(idOrName).whereSkillType().is(skillType)), "Skill " + idOrName)), () -> {
            HrSkill skill = new HrSkill();
            // Resolves the type through the store, so skillType must be non-null and refer to a
            // stored type for creation to go ahead.
            skill.setSkillType(findSkillTypeById(skillType.getId()).get().toRef());
            return skill;
        }, idOrName);
    }

    @Override
    public HrExperience addExperience(HrExperience value) {
        return experiences.addWithTrace(value);
    }

    @Override
    public HrExperience updateExperience(HrExperience value) {
        return experiences.updateWithTrace(value);
    }

    @Override
    public boolean removeExperience(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeById(experiences, id, removeStrategy, "Experience");
    }

    @Override
    public Map<String, Boolean> removeExperiences(String[] ids) {
        return entityManager.removeAllById(experiences, ids, "Experience");
    }

    @Override
    public NOptional<HrExperienceRef> findExperienceRefByName(String name) {
        return findExperienceByName(name).map(HrExperience::toRef);
    }

    @Override
    public NOptional<HrExperienceRef> findExperienceRefById(String id) {
        return findExperienceById(id).map(HrExperience::toRef);
    }

    @Override
    public NOptional<HrExperience> findExperienceById(String id) {
        return entityManager.findById(experiences, id, "Experience");
    }

    @Override
    public NOptional<HrExperience> findExperienceByName(String name) {
        return entityManager.findByName(experiences, new HrExperienceQuery(), name, "Experience");
    }

    @Override
    public List<HrExperienceRef> findExperienceRefsByQuery(HrExperienceQuery query) {
        return findExperiencesByQuery(query).stream().map(HrExperience::toRef).collect(Collectors.toList());
    }

    @Override
    public List<HrExperience> findExperiencesByQuery(HrExperienceQuery query) {
        return experiences.findByQuery(query);
    }

    @Override
    public AppPaginated<HrExperience> findPaginatedExperiencesByQuery(HrExperienceQuery query) {
        return experiences.findPaginatedByQuery(query);
    }

    @Override
    public HrSkillType addSkillType(HrSkillType value) {
        return skillTypes.addWithTrace(value);
    }

    @Override
    public HrSkillType updateSkillType(HrSkillType value) {
        return skillTypes.updateWithTrace(value);
    }

    @Override
    public boolean removeSkillType(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeById(skillTypes, id, removeStrategy, "SkillType");
    }

    @Override
    public Map<String, Boolean> removeSkillTypes(String[] ids) {
        return entityManager.removeAllById(skillTypes, ids, "SkillType");
    }

    @Override
    public NOptional<HrSkillTypeRef> findSkillTypeRefByName(String name) {
        return findSkillTypeByName(name).map(HrSkillType::toRef);
    }

    @Override
    public NOptional<HrSkillTypeRef> findSkillTypeRefById(String id) {
        return findSkillTypeById(id).map(HrSkillType::toRef);
    }

    @Override
    public NOptional<HrSkillType> findSkillTypeById(String id) {
        return entityManager.findById(skillTypes, id, "SkillType");
    }

    @Override
    public NOptional<HrSkillType> findSkillTypeByName(String name) {
        return entityManager.findByName(skillTypes, new HrSkillTypeQuery(), name, "SkillType");
    }

    @Override
    public List<HrSkillTypeRef> findSkillTypeRefsByQuery(HrSkillTypeQuery query) {
        return findSkillTypesByQuery(query).stream().map(HrSkillType::toRef).collect(Collectors.toList());
    }

    @Override
    public List<HrSkillType> findSkillTypesByQuery(HrSkillTypeQuery query) {
        return skillTypes.findByQuery(query);
    }

    @Override
    public AppPaginated<HrSkillType> findPaginatedSkillTypesByQuery(HrSkillTypeQuery query) {
        return skillTypes.findPaginatedByQuery(query);
    }

    @Override
    public NCreated<HrSkillType> findOrCreateSkillType(String idOrName) {
        // Tries the id first, then the name, before creating a blank skill type.
        return entityManager.findOrCreate(skillTypes, findSkillTypeById(idOrName).orElseGetOptionalFrom(() -> findSkillTypeByName(idOrName)),
                HrSkillType::new, idOrName);
    }

    @Override
    public List<HrSkillRef> findTopTenSkills(AppIdentityQuery query) {
        // Weighs all experiences over all time, keeps those whose identity matches the query's id,
        // name and short name selectors, then sums each skill across identities before ranking.
        // E.g. skill X at 1.5 years for A and 2.0 for B ranks as 3.5.
        return topTen(weigh(findExperiencesByQuery(new HrExperienceQuery()), null, null).stream()
                .filter(w -> matches(query, w.getIdentity())).toList(), HrWeightedSkill::getSkill);
    }

    @Override
    public List<AppIdentityRef> findTopTenIdentities(HrSkillQuery query) {
        // Ids of the skills the query selects; weights in any other skill are left out of the
        // ranking.
        Set<String> chosen = skillRefs(findSkillsByQuery(query)).keySet();
        // Each identity is ranked by the sum of its weights over the chosen skills only.
        return topTen(weigh(findExperiencesByQuery(new HrExperienceQuery()), null, null).stream()
                .filter(w -> chosen.contains(w.getSkill().getId())).toList(), HrWeightedSkill::getIdentity);
    }

    @Override
    public HrSkillsMatrix findMatrixByQuery(HrSkillsMatrixQuery query) {
        // No identities given means every identity with at least one experience, in the order
        // first met; given identities are used as they are, without a lookup.
        List<AppIdentityRef> identities = query.getIdentities() == null || query.getIdentities().isEmpty()
                ? findIdentityRefWithExperience(new AppIdentityQuery()) : query.getIdentities();
        // Given skills are each resolved by id through the store, so an unknown id fails here and
        // columns carry the stored refs.
        List<HrSkillRef> columns = query.getSkills() == null || query.getSkills().isEmpty()
                ? findSkillRefsByQuery(new HrSkillQuery())
                : query.getSkills().stream().map(s -> findSkillRefById(s.getId()).get()).toList();
        // weigh yields one entry per identity and skill pair, so toMap never meets a duplicate
        // key.
        Map<List<String>, Double> weights = weigh(findExperiencesByQuery(new HrExperienceQuery()), null, null).stream()
                .collect(Collectors.toMap(w -> List.of(w.getIdentity().getId(), w.getSkill().getId()), HrWeightedSkill::getWeight));
        // Either dimension may be zero, in which case the array has no cells.
        double[][] matrix = new double[identities.size()][columns.size()];
        for (int row = 0; row < identities.size(); row++) {
            for (int column = 0; column < columns.size(); column++) {
                // Missing pairs are 0.0. E.g. identities [A, B], skills [X, Y], and only A having
                // 1.5 years of X give [[1.5, 0], [0, 0]].
                matrix[row][column] = weights.getOrDefault(List.of(identities.get(row).getId(), columns.get(column).getId()), 0.0);
            }
        }
        return new HrSkillsMatrix(identities, columns, matrix);
    }

    /**
     * The skills of the matrix of the query, each with the sum of its column.
     */
    @Override
    public HrSkillChart findChartByQuery(HrSkillsMatrixQuery query) {
        // Totals follow the matrix's skill order, so totals.get(j) belongs to skills.get(j).
        HrSkillsMatrix matrix = findMatrixByQuery(query);
        List<Double> totals = new ArrayList<>();
        for (int column = 0; column < matrix.getSkills().size(); column++) {
            double total = 0;
            // E.g. rows [1.5, 0] and [2.0, 0.5] give totals [3.5, 0.5]; with no rows every total
            // is 0.
            for (double[] row : matrix.getWeights()) {
                total += row[column];
            }
            totals.add(total);
        }
        return new HrSkillChart(matrix.getSkills(), totals);
    }

    @Override
    public List<HrWeightedSkill> findWeightedSkillsByIdentityByYear(AppIdentityRef identity, String year, List<HrSkillRef> skillRefs) {
        // year must be a decimal integer or parseInt throws NumberFormatException.
        LocalDate start = LocalDate.of(Integer.parseInt(year), 1, 1);
        // The bounds run from 1 January UTC of the year up to, not including, 1 January of the
        // next, and weigh clips each experience to them. E.g. 2020-03-15 to 2021-06-01 counts 9
        // whole months in 2020, giving 0.75.
        List<HrWeightedSkill> inYear = weigh(findExperiencesByQuery(new HrExperienceQuery().whereIdentity().is(identity)),
                start.atStartOfDay(ZoneOffset.UTC).toInstant(), start.plusYears(1).atStartOfDay(ZoneOffset.UTC).toInstant());
        // Prefers the ref stored on the identity's experiences; because weigh keeps zero-month
        // entries, the given ref is used only when the identity has no weighable experience at
        // all.
        AppIdentityRef known = inYear.isEmpty() ? identity : inYear.get(0).getIdentity();
        List<HrWeightedSkill> result = new ArrayList<>();
        for (HrSkillRef skillRef : skillRefs) {
            // Each requested skill is looked up by id, so an unknown id fails; a skill with no
            // months in the year gets 0, and a skill listed twice appears twice.
            HrSkillRef skill = findSkillRefById(skillRef.getId()).get();
            result.add(new HrWeightedSkill(known, skill, inYear.stream().filter(w -> w.getSkill().getId().equals(skill.getId()))
                    .mapToDouble(HrWeightedSkill::getWeight).sum()));
        }
        return result;
    }

    @Override
    public HrSkill mergeSkillTo(String to, String from) {
        HrSkill target = findSkillById(to).get();
        // Only checks that the source skill exists, failing before any experience is moved.
        findSkillById(from).get();
        // Experiences are moved before the source skill is removed, so none is left pointing at a
        // removed skill.
        for (HrExperience experience : findExperiencesByQuery(new HrExperienceQuery().whereSkill().is(HrSkillRef.of(from)))) {
            experience.setSkill(target.toRef());
            experiences.updateWithTrace(experience);
        }
        // Merging a skill into itself rewrites its experiences onto the same skill and keeps it.
        if (!Objects.equals(target.getId(), from)) {
            removeSkills(new String[]{from});
        }
        return target;
    }

    /**
     * The identities of the stored experiences that the query's id and names select, once each.
     */
    @Override
    public List<AppIdentityRef> findIdentityRefWithExperience(AppIdentityQuery query) {
        // Keyed by identity id: the first ref met is kept, and order of first appearance is the
        // result order.
        Map<String, AppIdentityRef> found = new LinkedHashMap<>();
        for (HrExperience experience : findExperiencesByQuery(new HrExperienceQuery())) {
            // Experiences with no identity are skipped; a query with no selectors set matches
            // every identity.
            if (experience.getIdentity() != null && matches(query, experience.getIdentity())) {
                found.putIfAbsent(experience.getIdentity().getId(), experience.getIdentity());
            }
        }
        return new ArrayList<>(found.values());
    }

    /**
     * The weight of each identity in each skill of the experiences that the query selects, the
     * heaviest first.
     */
    @Override
    public List<HrWeightedSkill> findWeightedSkillsByQuery(HrWeightedSkillQuery query) {
        // Only the identity and skill ids of the weighted query are carried into the experience
        // query.
        HrExperienceQuery selected = new HrExperienceQuery();
        if (query.whereIdentity().isSet()) {
            selected.whereIdentity().is(AppIdentityRef.of(query.whereIdentity().getId()));
        }
        if (query.whereSkill().isSet()) {
            selected.whereSkill().is(HrSkillRef.of(query.whereSkill().getId()));
        }
        List<HrWeightedSkill> weighted = new ArrayList<>(weigh(findExperiencesByQuery(selected), null, null));
        // List.sort is stable, so equal weights keep weigh's order of first appearance.
        weighted.sort(Comparator.comparingDouble(HrWeightedSkill::getWeight).reversed());
        return weighted;
    }

    @Override
    public AppPaginated<HrWeightedSkill> findPaginatedWeightedSkillsByQuery(HrWeightedSkillQuery query) {
        List<HrWeightedSkill> all = findWeightedSkillsByQuery(query);
        // A null or non-positive page size answers every weight as one page.
        Integer size = query.getPageSize();
        if (size == null || size <= 0) {
            return new AppPaginated<>(all, 0, all.size(), all.size());
        }
        int index = query.getPageIndex() == null ? 0 : query.getPageIndex();
        // Multiplies in long so a large index cannot overflow int, and clamps to the list size so
        // a page past the end is empty. E.g. 25 weights, size 10: index 2 gives items 20 to 24,
        // index 5 gives none.
        int first = (int) Math.min((long) index * size, all.size());
        return new AppPaginated<>(all.subList(first, Math.min(first + size, all.size())), index, size, all.size());
    }

    /**
     * The weight of each identity in each stored skill from the experiences, counting only their
     * months between from and to (a null bound leaves that side open), in the order they first
     * appear.
     */
    private List<HrWeightedSkill> weigh(List<HrExperience> experiences, Instant from, Instant to) {
        // Experiences of skills that are not stored are left out, and each weight carries the
        // stored skill's ref.
        Map<String, HrSkillRef> stored = skillRefs(findSkillsByQuery(new HrSkillQuery()));
        Map<List<String>, HrWeightedSkill> weighted = new LinkedHashMap<>();
        for (HrExperience experience : experiences) {
            // Experiences lacking an identity, a skill or a start date cannot be weighed and are
            // skipped.
            if (experience.getIdentity() != null && experience.getSkill() != null && stored.containsKey(experience.getSkill().getId())
                    && experience.getStartDate() != null) {
                Instant start = from == null || experience.getStartDate().isAfter(from) ? experience.getStartDate() : from;
                // An open experience counts up to now; the end is then clipped to the upper bound,
                // as the start was to the lower.
                Instant end = experience.getEndDate() == null ? Instant.now() : experience.getEndDate();
                end = to == null || end.isBefore(to) ? end : to;
                // Counts whole months between the UTC dates, floored at zero for experiences
                // wholly outside the bounds. E.g. 2019-01-10 to 2021-07-09 counts 29 months.
                long months = Math.max(0, ChronoUnit.MONTHS.between(start.atZone(ZoneOffset.UTC).toLocalDate(), end.atZone(ZoneOffset.UTC).toLocalDate()));
                // Created on first sight even with zero months, so every weighable pair has an
                // entry; the identity ref is the one on its first experience.
                HrWeightedSkill w = weighted.computeIfAbsent(List.of(experience.getIdentity().getId(), experience.getSkill().getId()),
                        k -> new HrWeightedSkill(experience.getIdentity(), stored.get(experience.getSkill().getId()), 0));
                // Whole months are summed before dividing, so overlapping experiences of one skill
                // both count.
                w.setWeight(w.getWeight() + months);
            }
        }
        // Divides once at the end: 7 and 8 months give 15 / 12 = 1.25 years.
        weighted.values().forEach(w -> w.setWeight(w.getWeight() / 12));
        return new ArrayList<>(weighted.values());
    }

    /**
     * The ten keys of the heaviest sums of weights, ties in the order they first appear.
     */
    private static <K extends AppEntityRef> List<K> topTen(List<HrWeightedSkill> weighted, Function<HrWeightedSkill, K> key) {
        // The first ref met for each id stands for it in the result.
        Map<String, K> keys = new LinkedHashMap<>();
        Map<String, Double> sums = new LinkedHashMap<>();
        for (HrWeightedSkill w : weighted) {
            K k = key.apply(w);
            keys.putIfAbsent(k.getId(), k);
            sums.merge(k.getId(), w.getWeight(), Double::sum);
        }
        // The sort is stable over the insertion-ordered entries, so ties keep first appearance;
        // fewer than ten keys give a shorter list.
        return sums.entrySet().stream().sorted(Map.Entry.<String, Double>comparingByValue().reversed()).limit(10)
                .map(e -> keys.get(e.getKey())).toList();
    }

    private static Map<String, HrSkillRef> skillRefs(List<HrSkill> found) {
        // Id to ref in the order found; a repeated id keeps its first ref.
        return found.stream().collect(Collectors.toMap(HrSkill::getId, HrSkill::toRef, (a, b) -> a, LinkedHashMap::new));
    }

    private static boolean matches(AppIdentityQuery query, AppIdentityRef identity) {
        // Each of id, name and short name must be unset in the query or equal the ref's value
        // exactly.
        return matches(query.whereId(), identity.getId()) && matches(query.whereName(), identity.getName())
                && matches(query.whereShortName(), identity.getShortName());
    }

    private static boolean matches(AppQuerySelector<String, ?> selector, String value) {
        // Objects.equals compares strings case-sensitively and treats two nulls as equal.
        return !selector.isSet() || Objects.equals(selector.getValue(), value);
    }
}
