/*
 * Declares the teachers module's operations over three stored kinds, degrees, situations and
 * commitments, plus the creation of course assignments and intents. Each kind gets the same set:
 * add, update, remove one with a RemoveStrategy, remove many, find by id or by name as an
 * NOptional entity or ref, and find by query as a list of entities or refs. The find-or-create
 * calls for degrees and situations resolve an id or a name before creating anything.
 * EduTeachersModuleImpl carries out each operation through one repository per kind.
 */
package net.obnevex.protos.edu.teachers.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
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

public interface EduTeachersModule {
    /**
     * Stores the intent and returns a holder whose intent is the stored one and whose assignment
     * stays null.
     */
    EduCourseAssignmentOrIntent createAssignmentOrIntentByIntent(EduCourseIntent intent);

    /**
     * Stores the assignment and returns a holder whose assignment is the stored one and whose
     * intent stays null.
     */
    EduCourseAssignmentOrIntent createAssignmentOrIntentByAssignment(EduCourseAssignment assignment);

    /**
     * Its assignment is stored, and the result wraps value as given, together with visitor and
     * equivValue, which are passed through without checks.
     */
    EduCourseAssignmentInfoByVisitor createAssignmentInfoByVisitor(AcademicCourseAssignmentInfo value, String visitor, double equivValue);

    EduTeacherDegree addTeacherDegree(EduTeacherDegree value);

    EduTeacherDegree updateTeacherDegree(EduTeacherDegree value);

    /**
     * The RemoveStrategy passes straight through to the entity manager, which decides the boolean
     * outcome for the single id.
     */
    boolean removeTeacherDegree(String id, RemoveStrategy removeStrategy);

    /**
     * Unlike the single remove, takes no RemoveStrategy; the map of outcomes comes straight from
     * the entity manager's removeAllById.
     */
    Map<String, Boolean> removeTeacherDegrees(String[] ids);

    /**
     * Ref lookups reuse the entity lookups and map the found entity through toRef.
     */
    NOptional<EduTeacherDegreeRef> findTeacherDegreeRefByName(String name);

    NOptional<EduTeacherDegreeRef> findTeacherDegreeRefById(String id);

    NOptional<EduTeacherDegree> findTeacherDegreeById(String id);

    /**
     * Name lookups run a query on the name field and turn the resulting list into an NOptional.
     */
    NOptional<EduTeacherDegree> findTeacherDegreeByName(String name);

    List<EduTeacherDegreeRef> findTeacherDegreeRefsByQuery(EduTeacherDegreeQuery query);

    List<EduTeacherDegree> findTeacherDegreesByQuery(EduTeacherDegreeQuery query);

    /**
     * Tries idOrName first as an id, then as a name; only when both find nothing is a new degree
     * saved with idOrName as its name, and the NCreated tells the existing and new cases apart.
     */
    NCreated<EduTeacherDegree> findOrCreateTeacherDegree(String idOrName);

    EduTeacherSituation addTeacherSituation(EduTeacherSituation value);

    EduTeacherSituation updateTeacherSituation(EduTeacherSituation value);

    boolean removeTeacherSituation(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeTeacherSituations(String[] ids);

    NOptional<EduTeacherSituationRef> findTeacherSituationRefByName(String name);

    NOptional<EduTeacherSituationRef> findTeacherSituationRefById(String id);

    NOptional<EduTeacherSituation> findTeacherSituationById(String id);

    NOptional<EduTeacherSituation> findTeacherSituationByName(String name);

    List<EduTeacherSituationRef> findTeacherSituationRefsByQuery(EduTeacherSituationQuery query);

    List<EduTeacherSituation> findTeacherSituationsByQuery(EduTeacherSituationQuery query);

    /**
     * Works as for degrees, but situationType is used only when a new situation is created; an
     * existing match is returned unchanged even if its type differs.
     */
    NCreated<EduTeacherSituation> findOrCreateTeacherSituation(String idOrName, EduTeacherSituationType situationType);

    EduTeacherCommitment addTeacherCommitment(EduTeacherCommitment value);

    EduTeacherCommitment updateTeacherCommitment(EduTeacherCommitment value);

    boolean removeTeacherCommitment(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeTeacherCommitments(String[] ids);

    NOptional<EduTeacherCommitmentRef> findTeacherCommitmentRefByName(String name);

    NOptional<EduTeacherCommitmentRef> findTeacherCommitmentRefById(String id);

    NOptional<EduTeacherCommitment> findTeacherCommitmentById(String id);

    NOptional<EduTeacherCommitment> findTeacherCommitmentByName(String name);

    List<EduTeacherCommitmentRef> findTeacherCommitmentRefsByQuery(EduTeacherCommitmentQuery query);

    List<EduTeacherCommitment> findTeacherCommitmentsByQuery(EduTeacherCommitmentQuery query);

    /**
     * Copies the commitments of the request's ids; answers how many were copied.
     */
    Integer copyTeacherCommitments(CopyTeacherCommitmentsRequest request);
}
