package net.obnevex.protos.edu.teachers.ws.rest;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreatedDto;
import net.obnevex.protos.core.infra.decorator.AppModuleWS;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptAuthorized;
import net.obnevex.protos.core.infra.decorator.TypeScriptService;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.ws.util.AppModuleWSBase;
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
import net.obnevex.protos.edu.teachers.infra.query.EduTeacherCommitmentQueryData;
import net.obnevex.protos.edu.teachers.infra.query.EduTeacherDegreeQuery;
import net.obnevex.protos.edu.teachers.infra.query.EduTeacherDegreeQueryData;
import net.obnevex.protos.edu.teachers.infra.query.EduTeacherSituationQuery;
import net.obnevex.protos.edu.teachers.infra.query.EduTeacherSituationQueryData;
import net.obnevex.protos.edu.teachers.infra.ref.EduTeacherCommitmentRef;
import net.obnevex.protos.edu.teachers.infra.ref.EduTeacherDegreeRef;
import net.obnevex.protos.edu.teachers.infra.ref.EduTeacherSituationRef;
import net.obnevex.protos.edu.teachers.service.api.EduTeachersModule;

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
@TypeScriptService("EduTeachers")
@TypeScriptAuthorized
@RequestMapping("/edu-teachers")
@AppModuleWS(EduTeachersModule.class)
@Generated
public class EduTeachersWS extends AppModuleWSBase {

    @Autowired
    private EduTeachersModule eduTeachers;

    public EduTeachersWS() {
        super("EduTeachers");
    }

    @PostMapping("assignment-or-intent-by-intent/add")
    public ResponseEntity<EduCourseAssignmentOrIntent> createAssignmentOrIntentByIntent(@RequestBody EduCourseIntent intent) {
        return created(() -> eduTeachers.createAssignmentOrIntentByIntent(intent));
    }

    @PostMapping("assignment-info-by-visitor/add/{visitor}/{equivValue}")
    public ResponseEntity<EduCourseAssignmentInfoByVisitor> createAssignmentInfoByVisitor(
            @RequestBody AcademicCourseAssignmentInfo value,
            @PathVariable("visitor") String visitor,
            @PathVariable("equivValue") double equivValue) {
        return created(() -> eduTeachers.createAssignmentInfoByVisitor(value, visitor, equivValue));
    }

    @PostMapping("assignment-or-intent-by-assignment/add")
    public ResponseEntity<EduCourseAssignmentOrIntent> createAssignmentOrIntentByAssignment(@RequestBody EduCourseAssignment assignment) {
        return created(() -> eduTeachers.createAssignmentOrIntentByAssignment(assignment));
    }

    @PostMapping("teacher-degree")
    public ResponseEntity<EduTeacherDegree> addTeacherDegree(@RequestBody EduTeacherDegree value) {
        return created(() -> eduTeachers.addTeacherDegree(value));
    }

    @PutMapping("teacher-degree")
    public ResponseEntity<EduTeacherDegree> updateTeacherDegree(@RequestBody EduTeacherDegree value) {
        return updated(() -> eduTeachers.updateTeacherDegree(value));
    }

    @DeleteMapping("teacher-degree/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeTeacherDegree(
            @PathVariable("id") String id,
            @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> eduTeachers.removeTeacherDegree(id, removeStrategy));
    }

    @DeleteMapping("teacher-degrees")
    public ResponseEntity<Map<String, Boolean>> removeTeacherDegrees(
            @RequestBody String[] ids) {
        return removed(() -> eduTeachers.removeTeacherDegrees(ids));
    }

    @GetMapping("teacher-degree-ref/name/{name}")
    public ResponseEntity<EduTeacherDegreeRef> findTeacherDegreeRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> eduTeachers.findTeacherDegreeRefByName(name));
    }

    @GetMapping("teacher-degree/id-ref/{id}")
    public ResponseEntity<EduTeacherDegreeRef> findTeacherDegreeRefById(@PathVariable("id") String id) {
        return foundOptional(() -> eduTeachers.findTeacherDegreeRefById(id));
    }

    @GetMapping("teacher-degree/id/{id}")
    public ResponseEntity<EduTeacherDegree> findTeacherDegreeById(@PathVariable("id") String id) {
        return foundOptional(() -> eduTeachers.findTeacherDegreeById(id));
    }

    @GetMapping("teacher-degree/name/{name}")
    public ResponseEntity<EduTeacherDegree> findTeacherDegreeByName(@PathVariable("name") String name) {
        return foundOptional(() -> eduTeachers.findTeacherDegreeByName(name));
    }

    @PostMapping("teacher-degree/find-refs")
    public ResponseEntity<List<EduTeacherDegreeRef>> findTeacherDegreeRefsByQuery(@RequestBody EduTeacherDegreeQueryData query) {
        return foundList(() -> eduTeachers.findTeacherDegreeRefsByQuery(validateQuery(query,
                EduTeacherDegreeQueryData::new,
                EduTeacherDegreeQuery::new)));
    }

    @PostMapping("teacher-degree/find")
    public ResponseEntity<List<EduTeacherDegree>> findTeacherDegreesByQuery(@RequestBody EduTeacherDegreeQueryData query) {
        return foundList(() -> eduTeachers.findTeacherDegreesByQuery(validateQuery(query,
                EduTeacherDegreeQueryData::new,
                EduTeacherDegreeQuery::new)));
    }

    @PostMapping("teacher-degree/find-or-create/{idOrName}")
    public ResponseEntity<NCreatedDto<EduTeacherDegree>> findOrCreateTeacherDegree(@PathVariable("idOrName") String idOrName) {
        return createdDto(() -> eduTeachers.findOrCreateTeacherDegree(idOrName));
    }

    @PostMapping("teacher-situation")
    public ResponseEntity<EduTeacherSituation> addTeacherSituation(@RequestBody EduTeacherSituation value) {
        return created(() -> eduTeachers.addTeacherSituation(value));
    }

    @PutMapping("teacher-situation")
    public ResponseEntity<EduTeacherSituation> updateTeacherSituation(@RequestBody EduTeacherSituation value) {
        return updated(() -> eduTeachers.updateTeacherSituation(value));
    }

    @DeleteMapping("teacher-situation/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeTeacherSituation(
            @PathVariable("id") String id,
            @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> eduTeachers.removeTeacherSituation(id, removeStrategy));
    }

    @DeleteMapping("teacher-situations")
    public ResponseEntity<Map<String, Boolean>> removeTeacherSituations(
            @RequestBody String[] ids) {
        return removed(() -> eduTeachers.removeTeacherSituations(ids));
    }

    @GetMapping("teacher-situation-ref/name/{name}")
    public ResponseEntity<EduTeacherSituationRef> findTeacherSituationRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> eduTeachers.findTeacherSituationRefByName(name));
    }

    @GetMapping("teacher-situation/id-ref/{id}")
    public ResponseEntity<EduTeacherSituationRef> findTeacherSituationRefById(@PathVariable("id") String id) {
        return foundOptional(() -> eduTeachers.findTeacherSituationRefById(id));
    }

    @GetMapping("teacher-situation/id/{id}")
    public ResponseEntity<EduTeacherSituation> findTeacherSituationById(@PathVariable("id") String id) {
        return foundOptional(() -> eduTeachers.findTeacherSituationById(id));
    }

    @GetMapping("teacher-situation/name/{name}")
    public ResponseEntity<EduTeacherSituation> findTeacherSituationByName(@PathVariable("name") String name) {
        return foundOptional(() -> eduTeachers.findTeacherSituationByName(name));
    }

    @PostMapping("teacher-situation/find-refs")
    public ResponseEntity<List<EduTeacherSituationRef>> findTeacherSituationRefsByQuery(@RequestBody EduTeacherSituationQueryData query) {
        return foundList(() -> eduTeachers.findTeacherSituationRefsByQuery(validateQuery(query,
                EduTeacherSituationQueryData::new,
                EduTeacherSituationQuery::new)));
    }

    @PostMapping("teacher-situation/find")
    public ResponseEntity<List<EduTeacherSituation>> findTeacherSituationsByQuery(@RequestBody EduTeacherSituationQueryData query) {
        return foundList(() -> eduTeachers.findTeacherSituationsByQuery(validateQuery(query,
                EduTeacherSituationQueryData::new,
                EduTeacherSituationQuery::new)));
    }

    @PostMapping("teacher-situation/find-or-create/{idOrName}/{situationType}")
    public ResponseEntity<NCreatedDto<EduTeacherSituation>> findOrCreateTeacherSituation(@PathVariable("idOrName") String idOrName,
                                                                                         @PathVariable("situationType") EduTeacherSituationType situationType) {
        return createdDto(() -> eduTeachers.findOrCreateTeacherSituation(idOrName, situationType));
    }

    @PostMapping("teacher-commitment")
    public ResponseEntity<EduTeacherCommitment> addTeacherCommitment(@RequestBody EduTeacherCommitment value) {
        return created(() -> eduTeachers.addTeacherCommitment(value));
    }

    @PutMapping("teacher-commitment")
    public ResponseEntity<EduTeacherCommitment> updateTeacherCommitment(@RequestBody EduTeacherCommitment value) {
        return updated(() -> eduTeachers.updateTeacherCommitment(value));
    }

    @DeleteMapping("teacher-commitment/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeTeacherCommitment(
            @PathVariable("id") String id,
            @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> eduTeachers.removeTeacherCommitment(id, removeStrategy));
    }

    @DeleteMapping("teacher-commitments")
    public ResponseEntity<Map<String, Boolean>> removeTeacherCommitments(
            @RequestBody String[] ids) {
        return removed(() -> eduTeachers.removeTeacherCommitments(ids));
    }

    @GetMapping("teacher-commitment-ref/name/{name}")
    public ResponseEntity<EduTeacherCommitmentRef> findTeacherCommitmentRefByName(@PathVariable("name") String name) {
        return foundOptional(() -> eduTeachers.findTeacherCommitmentRefByName(name));
    }

    @GetMapping("teacher-commitment/id-ref/{id}")
    public ResponseEntity<EduTeacherCommitmentRef> findTeacherCommitmentRefById(@PathVariable("id") String id) {
        return foundOptional(() -> eduTeachers.findTeacherCommitmentRefById(id));
    }

    @GetMapping("teacher-commitment/id/{id}")
    public ResponseEntity<EduTeacherCommitment> findTeacherCommitmentById(@PathVariable("id") String id) {
        return foundOptional(() -> eduTeachers.findTeacherCommitmentById(id));
    }

    @GetMapping("teacher-commitment/name/{name}")
    public ResponseEntity<EduTeacherCommitment> findTeacherCommitmentByName(@PathVariable("name") String name) {
        return foundOptional(() -> eduTeachers.findTeacherCommitmentByName(name));
    }

    @PostMapping("teacher-commitment/find-refs")
    public ResponseEntity<List<EduTeacherCommitmentRef>> findTeacherCommitmentRefsByQuery(@RequestBody EduTeacherCommitmentQueryData query) {
        return foundList(() -> eduTeachers.findTeacherCommitmentRefsByQuery(validateQuery(query,
                EduTeacherCommitmentQueryData::new,
                EduTeacherCommitmentQuery::new)));
    }

    @PostMapping("teacher-commitment/find")
    public ResponseEntity<List<EduTeacherCommitment>> findTeacherCommitmentsByQuery(@RequestBody EduTeacherCommitmentQueryData query) {
        return foundList(() -> eduTeachers.findTeacherCommitmentsByQuery(validateQuery(query,
                EduTeacherCommitmentQueryData::new,
                EduTeacherCommitmentQuery::new)));
    }

    @PostMapping("action/copy-teacher-commitments")
    public ResponseEntity<Integer> copyTeacherCommitments(@RequestBody CopyTeacherCommitmentsRequest request) {
        return foundOne(() -> eduTeachers.copyTeacherCommitments(request));
    }

}
