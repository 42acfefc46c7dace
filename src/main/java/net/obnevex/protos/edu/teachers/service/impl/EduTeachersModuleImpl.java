/*
 * Carries out the teachers module on top of AppEntityManager: the constructor fetches one
 * repository per entity class, and each method then delegates to those repositories or to the
 * manager's findById and remove helpers, passing a label such as "TeacherDegree". Lookups are
 * layered: ref lookups map entity lookups through toRef, name lookups are queries on the name, and
 * find-or-create chains an id lookup, a name lookup and an add. Adds and updates go through the
 * trace variants of the repository calls. Copying commitments resolves every id first, then
 * re-adds each one with its id cleared.
 */
package net.obnevex.protos.edu.teachers.service.impl;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.decorator.PulledUp;
import net.obnevex.protos.core.infra.model.AppModuleType;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.service.impl.entity.AppEntityManager;
import net.obnevex.protos.edu.teachers.infra.entity.EduCourseAssignment;
import net.obnevex.protos.edu.teachers.infra.entity.EduCourseIntent;
import net.obnevex.protos.edu.teachers.infra.entity.EduTeacherCommitment;
import net.obnevex.protos.edu.teachers.infra.entity.EduTeacherDegree;
import net.obnevex.protos.edu.teachers.infra.entity.EduTeacherSituation;
import net.obnevex.protos.edu.teachers.infra.model.AcademicCourseAssignmentInfo;
import net.obnevex.protos.edu.teachers.infra.model.CopyTeacherCommitmentsRequest;
import net.obnevex.protos.edu.teachers.infra.model.EduCourseAssignmentInfoByVisitor;
import net.obnevex.protos.edu.teachers.infra.model.EduCourseAssignmentOrIntent;
import net.obnevex.protos.edu.teachers.infra.model.EduTeacherSituationType;
import net.obnevex.protos.edu.teachers.infra.query.EduTeacherCommitmentQuery;
import net.obnevex.protos.edu.teachers.infra.query.EduTeacherDegreeQuery;
import net.obnevex.protos.edu.teachers.infra.query.EduTeacherSituationQuery;
import net.obnevex.protos.edu.teachers.infra.ref.EduTeacherCommitmentRef;
import net.obnevex.protos.edu.teachers.infra.ref.EduTeacherDegreeRef;
import net.obnevex.protos.edu.teachers.infra.ref.EduTeacherSituationRef;
import net.obnevex.protos.edu.teachers.service.api.EduTeachersModule;

import org.springframework.stereotype.Service;

/**
 * Teachers' degrees, situations and commitments, course assignments and intents: each stored
 * through the core under its own class.
 */
@Service
@AppModule(name = "EduTeachers", moduleType = AppModuleType.MAIN)
@PulledUp
public class EduTeachersModuleImpl implements EduTeachersModule {
    /**
     * Kept for lookups and removals, whose manager helpers take a repository plus a label as
     * arguments.
     */
    private final AppEntityManager entityManager;
    /**
     * Fully typed repositories for the three kinds that need refs and queries; intents and
     * assignments use wildcards because this class only adds to them.
     */
    private final AppEntityRepo<EduTeacherDegree, EduTeacherDegreeRef, EduTeacherDegreeQuery> degrees;
    private final AppEntityRepo<EduTeacherSituation, EduTeacherSituationRef, EduTeacherSituationQuery> situations;
    private final AppEntityRepo<EduTeacherCommitment, EduTeacherCommitmentRef, EduTeacherCommitmentQuery> commitments;
    private final AppEntityRepo<EduCourseIntent, ?, ?> intents;
    private final AppEntityRepo<EduCourseAssignment, ?, ?> assignments;

    /**
     * All five repositories are fetched once here and held in final fields, so each call shares
     * the same repository instances.
     */
    public EduTeachersModuleImpl(AppEntityManager entityManager) {
        this.entityManager = entityManager;
        degrees = entityManager.repo(EduTeacherDegree.class);
        situations = entityManager.repo(EduTeacherSituation.class);
        commitments = entityManager.repo(EduTeacherCommitment.class);
        intents = entityManager.repo(EduCourseIntent.class);
        assignments = entityManager.repo(EduCourseAssignment.class);
    }

    @Override
    public EduCourseAssignmentOrIntent createAssignmentOrIntentByIntent(EduCourseIntent intent) {
        EduCourseAssignmentOrIntent result = new EduCourseAssignmentOrIntent();
        // The holder gets the stored intent returned by addWithTrace rather than the argument, and
        // its assignment stays null.
        result.setIntent(intents.addWithTrace(intent));
        return result;
    }

    @Override
    public EduCourseAssignmentOrIntent createAssignmentOrIntentByAssignment(EduCourseAssignment assignment) {
        EduCourseAssignmentOrIntent result = new EduCourseAssignmentOrIntent();
        result.setAssignment(assignments.addWithTrace(assignment));
        return result;
    }

    @Override
    public EduCourseAssignmentInfoByVisitor createAssignmentInfoByVisitor(AcademicCourseAssignmentInfo value, String visitor, double equivValue) {
        // value must not be null, as getAssignment is called on it; the object returned by
        // addWithTrace is not kept, so the returned info wraps value exactly as passed in.
        assignments.addWithTrace(value.getAssignment());
        EduCourseAssignmentInfoByVisitor result = new EduCourseAssignmentInfoByVisitor();
        result.setInfo(value);
        result.setVisitor(visitor);
        result.setEquivValue(equivValue);
        return result;
    }

    @Override
    public EduTeacherDegree addTeacherDegree(EduTeacherDegree value) {
        return degrees.addWithTrace(value);
    }

    @Override
    public EduTeacherDegree updateTeacherDegree(EduTeacherDegree value) {
        return degrees.updateWithTrace(value);
    }

    @Override
    public boolean removeTeacherDegree(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeById(degrees, id, removeStrategy, "TeacherDegree");
    }

    @Override
    public Map<String, Boolean> removeTeacherDegrees(String[] ids) {
        return entityManager.removeAllById(degrees, ids, "TeacherDegree");
    }

    @Override
    public NOptional<EduTeacherDegreeRef> findTeacherDegreeRefByName(String name) {
        // Reuses findTeacherDegreeByName and maps its result through toRef, so name matching stays
        // in one place.
        return findTeacherDegreeByName(name).map(EduTeacherDegree::toRef);
    }

    @Override
    public NOptional<EduTeacherDegreeRef> findTeacherDegreeRefById(String id) {
        return findTeacherDegreeById(id).map(EduTeacherDegree::toRef);
    }

    @Override
    public NOptional<EduTeacherDegree> findTeacherDegreeById(String id) {
        return entityManager.findById(degrees, id, "TeacherDegree");
    }

    @Override
    public NOptional<EduTeacherDegree> findTeacherDegreeByName(String name) {
        // The query filters degrees on name equal to name, and the list goes to ofNamedSingleton
        // with a label built from it, for example "TeacherDegree Math" when name is "Math".
        return NOptional.ofNamedSingleton(findTeacherDegreesByQuery(new EduTeacherDegreeQuery().whereName().is(name)), "TeacherDegree " + name);
    }

    @Override
    public List<EduTeacherDegreeRef> findTeacherDegreeRefsByQuery(EduTeacherDegreeQuery query) {
        // Converts each entity of the query result to a ref, keeping the list order.
        return findTeacherDegreesByQuery(query).stream().map(EduTeacherDegree::toRef).collect(Collectors.toList());
    }

    @Override
    public List<EduTeacherDegree> findTeacherDegreesByQuery(EduTeacherDegreeQuery query) {
        return degrees.findByQuery(query);
    }

    @Override
    public NCreated<EduTeacherDegree> findOrCreateTeacherDegree(String idOrName) {
        // Order matters: the id lookup runs first and the name lookup only as a fallback, so a
        // value that is one degree's id and another's name resolves to the id match. Example:
        // "Math" with no degree of id "Math" and none named "Math" creates a degree named "Math"
        // and returns it as new.
        return findTeacherDegreeById(idOrName).orElseGetOptionalFrom(() -> findTeacherDegreeByName(idOrName)).map(NCreated::ofExisting).orElseGet(() -> {
            EduTeacherDegree degree = new EduTeacherDegree();
            // The new degree gets only its name, set from idOrName, before addTeacherDegree stores
            // it.
            degree.setName(idOrName);
            return NCreated.ofNew(addTeacherDegree(degree));
        });
    }

    @Override
    public EduTeacherSituation addTeacherSituation(EduTeacherSituation value) {
        return situations.addWithTrace(value);
    }

    @Override
    public EduTeacherSituation updateTeacherSituation(EduTeacherSituation value) {
        return situations.updateWithTrace(value);
    }

    @Override
    public boolean removeTeacherSituation(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeById(situations, id, removeStrategy, "TeacherSituation");
    }

    @Override
    public Map<String, Boolean> removeTeacherSituations(String[] ids) {
        return entityManager.removeAllById(situations, ids, "TeacherSituation");
    }

    @Override
    public NOptional<EduTeacherSituationRef> findTeacherSituationRefByName(String name) {
        return findTeacherSituationByName(name).map(EduTeacherSituation::toRef);
    }

    @Override
    public NOptional<EduTeacherSituationRef> findTeacherSituationRefById(String id) {
        return findTeacherSituationById(id).map(EduTeacherSituation::toRef);
    }

    @Override
    public NOptional<EduTeacherSituation> findTeacherSituationById(String id) {
        return entityManager.findById(situations, id, "TeacherSituation");
    }

    @Override
    public NOptional<EduTeacherSituation> findTeacherSituationByName(String name) {
        // Same name query as for degrees, labelled "TeacherSituation " followed by the name.
        return NOptional.ofNamedSingleton(findTeacherSituationsByQuery(new EduTeacherSituationQuery().whereName().is(name)), "TeacherSituation " + name);
    }

    @Override
    public List<EduTeacherSituationRef> findTeacherSituationRefsByQuery(EduTeacherSituationQuery query) {
        return findTeacherSituationsByQuery(query).stream().map(EduTeacherSituation::toRef).collect(Collectors.toList());
    }

    @Override
    public List<EduTeacherSituation> findTeacherSituationsByQuery(EduTeacherSituationQuery query) {
        return situations.findByQuery(query);
    }

    @Override
    public NCreated<EduTeacherSituation> findOrCreateTeacherSituation(String idOrName, EduTeacherSituationType situationType) {
        // Same id-then-name order as for degrees; situationType matters only on the create path:
        // "Lecturer" with CONTRACTUAL yields a new CONTRACTUAL situation named "Lecturer" when
        // nothing matches, while an existing match keeps its own type.
        return findTeacherSituationById(idOrName).orElseGetOptionalFrom(() -> findTeacherSituationByName(idOrName)).map(NCreated::ofExisting).orElseGet(() -> {
            EduTeacherSituation situation = new EduTeacherSituation();
            situation.setName(idOrName);
            situation.setSituationType(situationType);
            return NCreated.ofNew(addTeacherSituation(situation));
        });
    }

    @Override
    public EduTeacherCommitment addTeacherCommitment(EduTeacherCommitment value) {
        return commitments.addWithTrace(value);
    }

    @Override
    public EduTeacherCommitment updateTeacherCommitment(EduTeacherCommitment value) {
        return commitments.updateWithTrace(value);
    }

    @Override
    public boolean removeTeacherCommitment(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeById(commitments, id, removeStrategy, "TeacherCommitment");
    }

    @Override
    public Map<String, Boolean> removeTeacherCommitments(String[] ids) {
        return entityManager.removeAllById(commitments, ids, "TeacherCommitment");
    }

    @Override
    public NOptional<EduTeacherCommitmentRef> findTeacherCommitmentRefByName(String name) {
        return findTeacherCommitmentByName(name).map(EduTeacherCommitment::toRef);
    }

    @Override
    public NOptional<EduTeacherCommitmentRef> findTeacherCommitmentRefById(String id) {
        return findTeacherCommitmentById(id).map(EduTeacherCommitment::toRef);
    }

    @Override
    public NOptional<EduTeacherCommitment> findTeacherCommitmentById(String id) {
        return entityManager.findById(commitments, id, "TeacherCommitment");
    }

    @Override
    public NOptional<EduTeacherCommitment> findTeacherCommitmentByName(String name) {
        // Same name query as for degrees, labelled "TeacherCommitment " followed by the name.
        return NOptional.ofNamedSingleton(findTeacherCommitmentsByQuery(new EduTeacherCommitmentQuery().whereName().is(name)), "TeacherCommitment " + name);
    }

    @Override
    public List<EduTeacherCommitmentRef> findTeacherCommitmentRefsByQuery(EduTeacherCommitmentQuery query) {
        return findTeacherCommitmentsByQuery(query).stream().map(EduTeacherCommitment::toRef).collect(Collectors.toList());
    }

    @Override
    public List<EduTeacherCommitment> findTeacherCommitmentsByQuery(EduTeacherCommitmentQuery query) {
        return commitments.findByQuery(query);
    }

    /**
     * Every commitment is found before any is copied; a copy is a new commitment with the same
     * values.
     */
    @Override
    public Integer copyTeacherCommitments(CopyTeacherCommitmentsRequest request) {
        // All ids are resolved into a list before the loop, so nothing is added until every lookup
        // has returned; a null ids array makes Arrays.stream throw before any lookup.
        List<EduTeacherCommitment> copies = Arrays.stream(request.getIds()).map(id -> findTeacherCommitmentById(id).get()).collect(Collectors.toList());
        for (EduTeacherCommitment copy : copies) {
            // Clearing the id before adding keeps the stored copy from carrying the source
            // commitment's id; the loop changes the objects the lookups returned.
            copy.setId(null);
            addTeacherCommitment(copy);
        }
        // The count is the number of ids given, duplicates included: ids "a", "a" look up "a"
        // twice, add two commitments and return 2; an empty array returns 0 with nothing added.
        return copies.size();
    }
}
