package net.obnevex.protos.modules.hr.payroll.ws.rest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreatedDto;
import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.core.infra.decorator.AppModuleWS;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptAuthorized;
import net.obnevex.protos.core.infra.decorator.TypeScriptService;
import net.obnevex.protos.core.infra.model.FsResource;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.infra.util.AutoCloseInputStream;
import net.obnevex.protos.core.infra.util.DateUtils;
import net.obnevex.protos.core.ws.util.AppModuleWSBase;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeRef;
import net.obnevex.protos.modules.fncperiods.infra.ref.FncPeriodRef;
import net.obnevex.protos.modules.hr.payroll.infra.entity.HrPayrollLoan;
import net.obnevex.protos.modules.hr.payroll.infra.entity.HrPayrollLoanSettlement;
import net.obnevex.protos.modules.hr.payroll.infra.entity.HrPayrollLoanType;
import net.obnevex.protos.modules.hr.payroll.infra.entity.HrPayrollSalary;
import net.obnevex.protos.modules.hr.payroll.infra.entity.HrPayrollSalaryBonusType;
import net.obnevex.protos.modules.hr.payroll.infra.entity.HrPayrollSalaryPayment;
import net.obnevex.protos.modules.hr.payroll.infra.entity.HrPayrollSalaryPeriod;
import net.obnevex.protos.modules.hr.payroll.infra.entity.HrPayrollSalaryType;
import net.obnevex.protos.modules.hr.payroll.infra.entity.HrPayrollSalaryVarType;
import net.obnevex.protos.modules.hr.payroll.infra.model.HrPayrollSalaryAmounts;
import net.obnevex.protos.modules.hr.payroll.infra.model.HrPayrollSalaryEmployeeAmountsWithTotal;
import net.obnevex.protos.modules.hr.payroll.infra.model.HrPayrollSalaryPeriodRequest;
import net.obnevex.protos.modules.hr.payroll.infra.model.HrPayrollSalarySvcAmountsWithTotal;
import net.obnevex.protos.modules.hr.payroll.infra.model.HrPayrollSalaryVarValue;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollLoanQuery;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollLoanQueryData;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollLoanSettlementQuery;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollLoanSettlementQueryData;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollLoanTypeQuery;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollLoanTypeQueryData;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollSalaryBonusTypeQuery;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollSalaryBonusTypeQueryData;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollSalaryPaymentQuery;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollSalaryPaymentQueryData;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollSalaryPeriodQuery;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollSalaryPeriodQueryData;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollSalaryQuery;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollSalaryQueryData;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollSalaryTypeQuery;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollSalaryTypeQueryData;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollSalaryVarTypeQuery;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollSalaryVarTypeQueryData;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollLoanRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollLoanSettlementRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollLoanTypeRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryBonusTypeRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryPaymentRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryPeriodRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryTypeRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryVarTypeRef;
import net.obnevex.protos.modules.hr.payroll.service.api.HrPayrollModule;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.InputStreamResource;
import org.springframework.core.io.Resource;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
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
@TypeScriptService("Payroll")
@TypeScriptAuthorized
@RequestMapping("/hr-payroll")
@AppModuleWS(HrPayrollModule.class)
@Generated
public class HrPayrollWS extends AppModuleWSBase {

    @Autowired
    private HrPayrollModule hrPayroll;

public HrPayrollWS() {
        super("Payroll");
    }

@PostMapping("salary")
public ResponseEntity<HrPayrollSalary> addSalary(@RequestBody HrPayrollSalary value) {
return created(() -> hrPayroll.addSalary(value));

}

@PutMapping("salary")
public ResponseEntity<HrPayrollSalary> updateSalary(@RequestBody HrPayrollSalary value) {
return updated(() -> hrPayroll.updateSalary(value));

}

@DeleteMapping("salary/{id}/{removeStrategy}")
public ResponseEntity<Boolean> removeSalary(@PathVariable("id") String id,@PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
return removed(() -> hrPayroll.removeSalary(id, removeStrategy));

}

@DeleteMapping("salaries")
public ResponseEntity<Map<String,Boolean>> removeSalaries(@RequestBody String[] ids) {
return removed(() -> hrPayroll.removeSalaries(ids));

}

@GetMapping("salary-ref/name/{name}/{institution}")
public ResponseEntity<HrPayrollSalaryRef> findSalaryRefByName(@PathVariable("name") String name,@PathVariable("institution") String institution) {
return foundOptional(() -> hrPayroll.findSalaryRefByName(name, AppHomeInstitutionRef.of(institution)));

}

@GetMapping("salary/id-ref/{id}")
public ResponseEntity<HrPayrollSalaryRef> findSalaryRefById(@PathVariable("id") String id) {
return foundOptional(() -> hrPayroll.findSalaryRefById(id));

}

@GetMapping("salary/id/{id}")
public ResponseEntity<HrPayrollSalary> findSalaryById(@PathVariable("id") String id) {
return foundOptional(() -> hrPayroll.findSalaryById(id));

}

@GetMapping("salary/name/{name}/{institution}")
public ResponseEntity<HrPayrollSalary> findSalaryByName(@PathVariable("name") String name,@PathVariable("institution") String institution) {
return foundOptional(() -> hrPayroll.findSalaryByName(name, AppHomeInstitutionRef.of(institution)));

}

@PostMapping("salary/find-refs")
public ResponseEntity<List<HrPayrollSalaryRef>> findSalaryRefsByQuery(@RequestBody HrPayrollSalaryQueryData query) {
return foundList(() -> hrPayroll.findSalaryRefsByQuery(validateQuery(query, HrPayrollSalaryQueryData::new,HrPayrollSalaryQuery::new)));

}

    @PostMapping("salary/salary-pdf")
    public ResponseEntity<Resource> generateSalary(@RequestBody(required = false) String id) {
        return foundResponseEntity(() -> {
            List<String> list = new ArrayList<>();
            list.add(id);
            FsResource fsResource = hrPayroll.generateSalaries(list);
            InputStreamResource resource = new InputStreamResource(new AutoCloseInputStream(fsResource.getInputStream()));
            return ResponseEntity.ok()
                    .contentLength(fsResource.getSize())
                    .contentType(MediaType.valueOf(fsResource.getContentType()))
                    .header(HttpHeaders.CONTENT_DISPOSITION, "attachment;filename=\"" + fsResource.getOriginalFilename() + "\"")
                    .body(resource);
        });
    }

    @PostMapping("salary/salaries-pdf")
    public ResponseEntity<Resource> generateSalaries(@RequestBody(required = false) List<String> list) {
        return foundResponseEntity(() -> {
            FsResource fsResource = hrPayroll.generateSalaries(list);
            InputStreamResource resource = new InputStreamResource(new AutoCloseInputStream(fsResource.getInputStream()));
            return ResponseEntity.ok()
                    .contentLength(fsResource.getSize())
                    .contentType(MediaType.valueOf(fsResource.getContentType()))
                    .header(HttpHeaders.CONTENT_DISPOSITION, "attachment;filename=\"" + fsResource.getOriginalFilename() + "\"")
                    .body(resource);
        });
    }

@PostMapping("salary/find")
public ResponseEntity<List<HrPayrollSalary>> findSalariesByQuery(@RequestBody HrPayrollSalaryQueryData query) {
return foundList(() -> hrPayroll.findSalariesByQuery(validateQuery(query, HrPayrollSalaryQueryData::new,HrPayrollSalaryQuery::new)));

}

@PostMapping("salary/find/paginated")
public ResponseEntity<AppPaginated<HrPayrollSalary>> findPaginatedSalariesByQuery(@RequestBody HrPayrollSalaryQueryData query) {
return found(() -> hrPayroll.findPaginatedSalariesByQuery(validateQuery(query, HrPayrollSalaryQueryData::new,HrPayrollSalaryQuery::new)));

}

@PostMapping("salary/find-or-create/{idOrName}/{institution}")
public ResponseEntity<NCreatedDto<HrPayrollSalary>> findOrCreateSalary(@PathVariable("idOrName") String idOrName,@PathVariable("institution") String institution) {
return createdDto(() -> hrPayroll.findOrCreateSalary(idOrName, AppHomeInstitutionRef.of(institution)));

}

@PostMapping("salary-bonus-type")
public ResponseEntity<HrPayrollSalaryBonusType> addSalaryBonusType(@RequestBody HrPayrollSalaryBonusType value) {
return created(() -> hrPayroll.addSalaryBonusType(value));

}

@PutMapping("salary-bonus-type")
public ResponseEntity<HrPayrollSalaryBonusType> updateSalaryBonusType(@RequestBody HrPayrollSalaryBonusType value) {
return updated(() -> hrPayroll.updateSalaryBonusType(value));

}

@DeleteMapping("salary-bonus-type/{id}/{removeStrategy}")
public ResponseEntity<Boolean> removeSalaryBonusType(@PathVariable("id") String id,@PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
return removed(() -> hrPayroll.removeSalaryBonusType(id, removeStrategy));

}

@DeleteMapping("salary-bonus-types")
public ResponseEntity<Map<String,Boolean>> removeSalaryBonusTypes(@RequestBody String[] ids) {
return removed(() -> hrPayroll.removeSalaryBonusTypes(ids));

}

@GetMapping("salary-bonus-type-ref/name/{name}")
public ResponseEntity<HrPayrollSalaryBonusTypeRef> findSalaryBonusTypeRefByName(@PathVariable("name") String name) {
return foundOptional(() -> hrPayroll.findSalaryBonusTypeRefByName(name));

}

@GetMapping("salary-bonus-type/id-ref/{id}")
public ResponseEntity<HrPayrollSalaryBonusTypeRef> findSalaryBonusTypeRefById(@PathVariable("id") String id) {
return foundOptional(() -> hrPayroll.findSalaryBonusTypeRefById(id));

}

@GetMapping("salary-bonus-type/id/{id}")
public ResponseEntity<HrPayrollSalaryBonusType> findSalaryBonusTypeById(@PathVariable("id") String id) {
return foundOptional(() -> hrPayroll.findSalaryBonusTypeById(id));

}

@GetMapping("salary-bonus-type/name/{name}")
public ResponseEntity<HrPayrollSalaryBonusType> findSalaryBonusTypeByName(@PathVariable("name") String name) {
return foundOptional(() -> hrPayroll.findSalaryBonusTypeByName(name));

}

@PostMapping("salary-bonus-type/find-refs")
public ResponseEntity<List<HrPayrollSalaryBonusTypeRef>> findSalaryBonusTypeRefsByQuery(@RequestBody HrPayrollSalaryBonusTypeQueryData query) {
return foundList(() -> hrPayroll.findSalaryBonusTypeRefsByQuery(validateQuery(query, HrPayrollSalaryBonusTypeQueryData::new,HrPayrollSalaryBonusTypeQuery::new)));

}

@PostMapping("salary-bonus-type/find")
public ResponseEntity<List<HrPayrollSalaryBonusType>> findSalaryBonusTypesByQuery(@RequestBody HrPayrollSalaryBonusTypeQueryData query) {
return foundList(() -> hrPayroll.findSalaryBonusTypesByQuery(validateQuery(query, HrPayrollSalaryBonusTypeQueryData::new,HrPayrollSalaryBonusTypeQuery::new)));

}

@PostMapping("salary-bonus-type/find/paginated")
public ResponseEntity<AppPaginated<HrPayrollSalaryBonusType>> findPaginatedSalaryBonusTypesByQuery(@RequestBody HrPayrollSalaryBonusTypeQueryData query) {
return found(() -> hrPayroll.findPaginatedSalaryBonusTypesByQuery(validateQuery(query, HrPayrollSalaryBonusTypeQueryData::new,HrPayrollSalaryBonusTypeQuery::new)));

}

@PostMapping("salary-bonus-type/find-or-create/{idOrName}")
public ResponseEntity<NCreatedDto<HrPayrollSalaryBonusType>> findOrCreateSalaryBonusType(@PathVariable("idOrName") String idOrName) {
return createdDto(() -> hrPayroll.findOrCreateSalaryBonusType(idOrName));

}

@PostMapping("loan")
public ResponseEntity<HrPayrollLoan> addLoan(@RequestBody HrPayrollLoan value) {
return created(() -> hrPayroll.addLoan(value));

}

@PutMapping("loan")
public ResponseEntity<HrPayrollLoan> updateLoan(@RequestBody HrPayrollLoan value) {
return updated(() -> hrPayroll.updateLoan(value));

}

@DeleteMapping("loan/{id}/{removeStrategy}")
public ResponseEntity<Boolean> removeLoan(@PathVariable("id") String id,@PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
return removed(() -> hrPayroll.removeLoan(id, removeStrategy));

}

@DeleteMapping("loans")
public ResponseEntity<Map<String,Boolean>> removeLoans(@RequestBody String[] ids) {
return removed(() -> hrPayroll.removeLoans(ids));

}

@GetMapping("loan-ref/name/{name}/{institution}")
public ResponseEntity<HrPayrollLoanRef> findLoanRefByName(@PathVariable("name") String name,@PathVariable("institution") String institution) {
return foundOptional(() -> hrPayroll.findLoanRefByName(name, AppHomeInstitutionRef.of(institution)));

}

@GetMapping("loan/id-ref/{id}")
public ResponseEntity<HrPayrollLoanRef> findLoanRefById(@PathVariable("id") String id) {
return foundOptional(() -> hrPayroll.findLoanRefById(id));

}

@GetMapping("loan/id/{id}")
public ResponseEntity<HrPayrollLoan> findLoanById(@PathVariable("id") String id) {
return foundOptional(() -> hrPayroll.findLoanById(id));

}

@GetMapping("loan/name/{name}/{institution}")
public ResponseEntity<HrPayrollLoan> findLoanByName(@PathVariable("name") String name,@PathVariable("institution") String institution) {
return foundOptional(() -> hrPayroll.findLoanByName(name, AppHomeInstitutionRef.of(institution)));

}

@PostMapping("loan/find-refs")
public ResponseEntity<List<HrPayrollLoanRef>> findLoanRefsByQuery(@RequestBody HrPayrollLoanQueryData query) {
return foundList(() -> hrPayroll.findLoanRefsByQuery(validateQuery(query, HrPayrollLoanQueryData::new,HrPayrollLoanQuery::new)));

}

@PostMapping("loan/find")
public ResponseEntity<List<HrPayrollLoan>> findLoansByQuery(@RequestBody HrPayrollLoanQueryData query) {
return foundList(() -> hrPayroll.findLoansByQuery(validateQuery(query, HrPayrollLoanQueryData::new,HrPayrollLoanQuery::new)));

}

@PostMapping("loan/find/paginated")
public ResponseEntity<AppPaginated<HrPayrollLoan>> findPaginatedLoansByQuery(@RequestBody HrPayrollLoanQueryData query) {
return found(() -> hrPayroll.findPaginatedLoansByQuery(validateQuery(query, HrPayrollLoanQueryData::new,HrPayrollLoanQuery::new)));

}

@PostMapping("loan/find-or-create/{idOrName}/{institution}")
public ResponseEntity<NCreatedDto<HrPayrollLoan>> findOrCreateLoan(@PathVariable("idOrName") String idOrName,@PathVariable("institution") String institution) {
return createdDto(() -> hrPayroll.findOrCreateLoan(idOrName, AppHomeInstitutionRef.of(institution)));

}

@PostMapping("salary-payment")
public ResponseEntity<HrPayrollSalaryPayment> addSalaryPayment(@RequestBody HrPayrollSalaryPayment value) {
return created(() -> hrPayroll.addSalaryPayment(value));

}

@PutMapping("salary-payment")
public ResponseEntity<HrPayrollSalaryPayment> updateSalaryPayment(@RequestBody HrPayrollSalaryPayment value) {
return updated(() -> hrPayroll.updateSalaryPayment(value));

}

@DeleteMapping("salary-payment/{id}/{removeStrategy}")
public ResponseEntity<Boolean> removeSalaryPayment(@PathVariable("id") String id,@PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
return removed(() -> hrPayroll.removeSalaryPayment(id, removeStrategy));

}

@DeleteMapping("salary-payments")
public ResponseEntity<Map<String,Boolean>> removeSalaryPayments(@RequestBody String[] ids) {
return removed(() -> hrPayroll.removeSalaryPayments(ids));

}

@GetMapping("salary-payment-ref/name/{name}")
public ResponseEntity<HrPayrollSalaryPaymentRef> findSalaryPaymentRefByName(@PathVariable("name") String name) {
return foundOptional(() -> hrPayroll.findSalaryPaymentRefByName(name));

}

@GetMapping("salary-payment/id-ref/{id}")
public ResponseEntity<HrPayrollSalaryPaymentRef> findSalaryPaymentRefById(@PathVariable("id") String id) {
return foundOptional(() -> hrPayroll.findSalaryPaymentRefById(id));

}

@GetMapping("salary-payment/id/{id}")
public ResponseEntity<HrPayrollSalaryPayment> findSalaryPaymentById(@PathVariable("id") String id) {
return foundOptional(() -> hrPayroll.findSalaryPaymentById(id));

}

@GetMapping("salary-payment/name/{name}")
public ResponseEntity<HrPayrollSalaryPayment> findSalaryPaymentByName(@PathVariable("name") String name) {
return foundOptional(() -> hrPayroll.findSalaryPaymentByName(name));

}

@PostMapping("salary-payment/find-refs")
public ResponseEntity<List<HrPayrollSalaryPaymentRef>> findSalaryPaymentRefsByQuery(@RequestBody HrPayrollSalaryPaymentQueryData query) {
return foundList(() -> hrPayroll.findSalaryPaymentRefsByQuery(validateQuery(query, HrPayrollSalaryPaymentQueryData::new,HrPayrollSalaryPaymentQuery::new)));

}

@PostMapping("salary-payment/find")
public ResponseEntity<List<HrPayrollSalaryPayment>> findSalaryPaymentsByQuery(@RequestBody HrPayrollSalaryPaymentQueryData query) {
return foundList(() -> hrPayroll.findSalaryPaymentsByQuery(validateQuery(query, HrPayrollSalaryPaymentQueryData::new,HrPayrollSalaryPaymentQuery::new)));

}

@PostMapping("salary-payment/find/paginated")
public ResponseEntity<AppPaginated<HrPayrollSalaryPayment>> findPaginatedSalaryPaymentsByQuery(@RequestBody HrPayrollSalaryPaymentQueryData query) {
return found(() -> hrPayroll.findPaginatedSalaryPaymentsByQuery(validateQuery(query, HrPayrollSalaryPaymentQueryData::new,HrPayrollSalaryPaymentQuery::new)));

}

@PostMapping("salary-type")
public ResponseEntity<HrPayrollSalaryType> addSalaryType(@RequestBody HrPayrollSalaryType value) {
return created(() -> hrPayroll.addSalaryType(value));

}

@PutMapping("salary-type")
public ResponseEntity<HrPayrollSalaryType> updateSalaryType(@RequestBody HrPayrollSalaryType value) {
return updated(() -> hrPayroll.updateSalaryType(value));

}

@DeleteMapping("salary-type/{id}/{removeStrategy}")
public ResponseEntity<Boolean> removeSalaryType(@PathVariable("id") String id,@PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
return removed(() -> hrPayroll.removeSalaryType(id, removeStrategy));

}

@DeleteMapping("salary-types")
public ResponseEntity<Map<String,Boolean>> removeSalaryTypes(@RequestBody String[] ids) {
return removed(() -> hrPayroll.removeSalaryTypes(ids));

}

@GetMapping("salary-type-ref/name/{name}")
public ResponseEntity<HrPayrollSalaryTypeRef> findSalaryTypeRefByName(@PathVariable("name") String name) {
return foundOptional(() -> hrPayroll.findSalaryTypeRefByName(name));

}

@GetMapping("salary-type/id-ref/{id}")
public ResponseEntity<HrPayrollSalaryTypeRef> findSalaryTypeRefById(@PathVariable("id") String id) {
return foundOptional(() -> hrPayroll.findSalaryTypeRefById(id));

}

@GetMapping("salary-type/id/{id}")
public ResponseEntity<HrPayrollSalaryType> findSalaryTypeById(@PathVariable("id") String id) {
return foundOptional(() -> hrPayroll.findSalaryTypeById(id));

}

@GetMapping("salary-type/name/{name}")
public ResponseEntity<HrPayrollSalaryType> findSalaryTypeByName(@PathVariable("name") String name) {
return foundOptional(() -> hrPayroll.findSalaryTypeByName(name));

}

@PostMapping("salary-type/find-refs")
public ResponseEntity<List<HrPayrollSalaryTypeRef>> findSalaryTypeRefsByQuery(@RequestBody HrPayrollSalaryTypeQueryData query) {
return foundList(() -> hrPayroll.findSalaryTypeRefsByQuery(validateQuery(query, HrPayrollSalaryTypeQueryData::new,HrPayrollSalaryTypeQuery::new)));

}

@PostMapping("salary-type/find")
public ResponseEntity<List<HrPayrollSalaryType>> findSalaryTypesByQuery(@RequestBody HrPayrollSalaryTypeQueryData query) {
return foundList(() -> hrPayroll.findSalaryTypesByQuery(validateQuery(query, HrPayrollSalaryTypeQueryData::new,HrPayrollSalaryTypeQuery::new)));

}

@PostMapping("salary-type/find/paginated")
public ResponseEntity<AppPaginated<HrPayrollSalaryType>> findPaginatedSalaryTypesByQuery(@RequestBody HrPayrollSalaryTypeQueryData query) {
return found(() -> hrPayroll.findPaginatedSalaryTypesByQuery(validateQuery(query, HrPayrollSalaryTypeQueryData::new,HrPayrollSalaryTypeQuery::new)));

}

@PostMapping("salary-type/find-or-create/{idOrName}")
public ResponseEntity<NCreatedDto<HrPayrollSalaryType>> findOrCreateSalaryType(@PathVariable("idOrName") String idOrName) {
return createdDto(() -> hrPayroll.findOrCreateSalaryType(idOrName));

}

@PostMapping("salary-period")
public ResponseEntity<HrPayrollSalaryPeriod> addSalaryPeriod(@RequestBody HrPayrollSalaryPeriod value) {
return created(() -> hrPayroll.addSalaryPeriod(value));

}

@PutMapping("salary-period")
public ResponseEntity<HrPayrollSalaryPeriod> updateSalaryPeriod(@RequestBody HrPayrollSalaryPeriod value) {
return updated(() -> hrPayroll.updateSalaryPeriod(value));

}

@PostMapping("salary-period/add")
public ResponseEntity<HrPayrollSalaryPeriodRef> addToSalaryPeriod(@RequestBody HrPayrollSalaryPeriodRequest req) {
return created(() -> hrPayroll.addToSalaryPeriod(req.getId(), req.getList()));

}

@DeleteMapping("salary-period/{id}/{removeStrategy}")
public ResponseEntity<Boolean> removeSalaryPeriod(@PathVariable("id") String id,@PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
return removed(() -> hrPayroll.removeSalaryPeriod(id, removeStrategy));

}

@DeleteMapping("salary-periods")
public ResponseEntity<Map<String,Boolean>> removeSalaryPeriods(@RequestBody String[] ids) {
return removed(() -> hrPayroll.removeSalaryPeriods(ids));

}

@GetMapping("salary-period-ref/name/{name}")
public ResponseEntity<HrPayrollSalaryPeriodRef> findSalaryPeriodRefByName(@PathVariable("name") String name) {
return foundOptional(() -> hrPayroll.findSalaryPeriodRefByName(name));

}

@GetMapping("salary-period/id-ref/{id}")
public ResponseEntity<HrPayrollSalaryPeriodRef> findSalaryPeriodRefById(@PathVariable("id") String id) {
return foundOptional(() -> hrPayroll.findSalaryPeriodRefById(id));

}

@GetMapping("salary-period/id/{id}")
public ResponseEntity<HrPayrollSalaryPeriod> findSalaryPeriodById(@PathVariable("id") String id) {
return foundOptional(() -> hrPayroll.findSalaryPeriodById(id));

}

@GetMapping("salary-period/name/{name}")
public ResponseEntity<HrPayrollSalaryPeriod> findSalaryPeriodByName(@PathVariable("name") String name) {
return foundOptional(() -> hrPayroll.findSalaryPeriodByName(name));

}

@PostMapping("salary-period/find-refs")
public ResponseEntity<List<HrPayrollSalaryPeriodRef>> findSalaryPeriodRefsByQuery(@RequestBody HrPayrollSalaryPeriodQueryData query) {
return foundList(() -> hrPayroll.findSalaryPeriodRefsByQuery(validateQuery(query, HrPayrollSalaryPeriodQueryData::new,HrPayrollSalaryPeriodQuery::new)));

}

@PostMapping("salary-period/find")
public ResponseEntity<List<HrPayrollSalaryPeriod>> findSalaryPeriodsByQuery(@RequestBody HrPayrollSalaryPeriodQueryData query) {
return foundList(() -> hrPayroll.findSalaryPeriodsByQuery(validateQuery(query, HrPayrollSalaryPeriodQueryData::new,HrPayrollSalaryPeriodQuery::new)));

}

@PostMapping("salary-period/find/paginated")
public ResponseEntity<AppPaginated<HrPayrollSalaryPeriod>> findPaginatedSalaryPeriodsByQuery(@RequestBody HrPayrollSalaryPeriodQueryData query) {
return found(() -> hrPayroll.findPaginatedSalaryPeriodsByQuery(validateQuery(query, HrPayrollSalaryPeriodQueryData::new,HrPayrollSalaryPeriodQuery::new)));

}

@PostMapping("salary-period/find-or-create/{idOrName}")
public ResponseEntity<NCreatedDto<HrPayrollSalaryPeriod>> findOrCreateSalaryPeriod(@PathVariable("idOrName") String idOrName) {
return createdDto(() -> {HrPayrollSalaryPeriod v=new HrPayrollSalaryPeriod();
v.setShortName(idOrName);
return hrPayroll.findOrCreateSalaryPeriod(v);
});

}

@PostMapping("loan-settlement")
public ResponseEntity<HrPayrollLoanSettlement> addLoanSettlement(@RequestBody HrPayrollLoanSettlement value) {
return created(() -> hrPayroll.addLoanSettlement(value));

}

@PutMapping("loan-settlement")
public ResponseEntity<HrPayrollLoanSettlement> updateLoanSettlement(@RequestBody HrPayrollLoanSettlement value) {
return updated(() -> hrPayroll.updateLoanSettlement(value));

}

@DeleteMapping("loan-settlement/{id}/{removeStrategy}")
public ResponseEntity<Boolean> removeLoanSettlement(@PathVariable("id") String id,@PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
return removed(() -> hrPayroll.removeLoanSettlement(id, removeStrategy));

}

@DeleteMapping("loan-settlements")
public ResponseEntity<Map<String,Boolean>> removeLoanSettlements(@RequestBody String[] ids) {
return removed(() -> hrPayroll.removeLoanSettlements(ids));

}

@GetMapping("loan-settlement-ref/name/{name}")
public ResponseEntity<HrPayrollLoanSettlementRef> findLoanSettlementRefByName(@PathVariable("name") String name) {
return foundOptional(() -> hrPayroll.findLoanSettlementRefByName(name));

}

@GetMapping("loan-settlement/id-ref/{id}")
public ResponseEntity<HrPayrollLoanSettlementRef> findLoanSettlementRefById(@PathVariable("id") String id) {
return foundOptional(() -> hrPayroll.findLoanSettlementRefById(id));

}

@GetMapping("loan-settlement/id/{id}")
public ResponseEntity<HrPayrollLoanSettlement> findLoanSettlementById(@PathVariable("id") String id) {
return foundOptional(() -> hrPayroll.findLoanSettlementById(id));

}

@GetMapping("loan-settlement/name/{name}")
public ResponseEntity<HrPayrollLoanSettlement> findLoanSettlementByName(@PathVariable("name") String name) {
return foundOptional(() -> hrPayroll.findLoanSettlementByName(name));

}

@PostMapping("loan-settlement/find-refs")
public ResponseEntity<List<HrPayrollLoanSettlementRef>> findLoanSettlementRefsByQuery(@RequestBody HrPayrollLoanSettlementQueryData query) {
return foundList(() -> hrPayroll.findLoanSettlementRefsByQuery(validateQuery(query, HrPayrollLoanSettlementQueryData::new,HrPayrollLoanSettlementQuery::new)));

}

@PostMapping("loan-settlement/find")
public ResponseEntity<List<HrPayrollLoanSettlement>> findLoanSettlementsByQuery(@RequestBody HrPayrollLoanSettlementQueryData query) {
return foundList(() -> hrPayroll.findLoanSettlementsByQuery(validateQuery(query, HrPayrollLoanSettlementQueryData::new,HrPayrollLoanSettlementQuery::new)));

}

@PostMapping("loan-settlement/find/paginated")
public ResponseEntity<AppPaginated<HrPayrollLoanSettlement>> findPaginatedLoanSettlementsByQuery(@RequestBody HrPayrollLoanSettlementQueryData query) {
return found(() -> hrPayroll.findPaginatedLoanSettlementsByQuery(validateQuery(query, HrPayrollLoanSettlementQueryData::new,HrPayrollLoanSettlementQuery::new)));

}

@PostMapping("loan-type")
public ResponseEntity<HrPayrollLoanType> addLoanType(@RequestBody HrPayrollLoanType value) {
return created(() -> hrPayroll.addLoanType(value));

}

@PutMapping("loan-type")
public ResponseEntity<HrPayrollLoanType> updateLoanType(@RequestBody HrPayrollLoanType value) {
return updated(() -> hrPayroll.updateLoanType(value));

}

@DeleteMapping("loan-type/{id}/{removeStrategy}")
public ResponseEntity<Boolean> removeLoanType(@PathVariable("id") String id,@PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
return removed(() -> hrPayroll.removeLoanType(id, removeStrategy));

}

@DeleteMapping("loan-types")
public ResponseEntity<Map<String,Boolean>> removeLoanTypes(@RequestBody String[] ids) {
return removed(() -> hrPayroll.removeLoanTypes(ids));

}

@GetMapping("loan-type-ref/name/{name}")
public ResponseEntity<HrPayrollLoanTypeRef> findLoanTypeRefByName(@PathVariable("name") String name) {
return foundOptional(() -> hrPayroll.findLoanTypeRefByName(name));

}

@GetMapping("loan-type/id-ref/{id}")
public ResponseEntity<HrPayrollLoanTypeRef> findLoanTypeRefById(@PathVariable("id") String id) {
return foundOptional(() -> hrPayroll.findLoanTypeRefById(id));

}

@GetMapping("loan-type/id/{id}")
public ResponseEntity<HrPayrollLoanType> findLoanTypeById(@PathVariable("id") String id) {
return foundOptional(() -> hrPayroll.findLoanTypeById(id));

}

@GetMapping("loan-type/name/{name}")
public ResponseEntity<HrPayrollLoanType> findLoanTypeByName(@PathVariable("name") String name) {
return foundOptional(() -> hrPayroll.findLoanTypeByName(name));

}

@PostMapping("loan-type/find-refs")
public ResponseEntity<List<HrPayrollLoanTypeRef>> findLoanTypeRefsByQuery(@RequestBody HrPayrollLoanTypeQueryData query) {
return foundList(() -> hrPayroll.findLoanTypeRefsByQuery(validateQuery(query, HrPayrollLoanTypeQueryData::new,HrPayrollLoanTypeQuery::new)));

}

@PostMapping("loan-type/find")
public ResponseEntity<List<HrPayrollLoanType>> findLoanTypesByQuery(@RequestBody HrPayrollLoanTypeQueryData query) {
return foundList(() -> hrPayroll.findLoanTypesByQuery(validateQuery(query, HrPayrollLoanTypeQueryData::new,HrPayrollLoanTypeQuery::new)));

}

@PostMapping("loan-type/find/paginated")
public ResponseEntity<AppPaginated<HrPayrollLoanType>> findPaginatedLoanTypesByQuery(@RequestBody HrPayrollLoanTypeQueryData query) {
return found(() -> hrPayroll.findPaginatedLoanTypesByQuery(validateQuery(query, HrPayrollLoanTypeQueryData::new,HrPayrollLoanTypeQuery::new)));

}

@PostMapping("loan-type/find-or-create/{idOrName}")
public ResponseEntity<NCreatedDto<HrPayrollLoanType>> findOrCreateLoanType(@PathVariable("idOrName") String idOrName) {
return createdDto(() -> hrPayroll.findOrCreateLoanType(idOrName));

}

@PostMapping("salary-var-type")
public ResponseEntity<HrPayrollSalaryVarType> addSalaryVarType(@RequestBody HrPayrollSalaryVarType value) {
return created(() -> hrPayroll.addSalaryVarType(value));

}

@PutMapping("salary-var-type")
public ResponseEntity<HrPayrollSalaryVarType> updateSalaryVarType(@RequestBody HrPayrollSalaryVarType value) {
return updated(() -> hrPayroll.updateSalaryVarType(value));

}

@DeleteMapping("salary-var-type/{id}/{removeStrategy}")
public ResponseEntity<Boolean> removeSalaryVarType(@PathVariable("id") String id,@PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
return removed(() -> hrPayroll.removeSalaryVarType(id, removeStrategy));

}

@DeleteMapping("salary-var-types")
public ResponseEntity<Map<String,Boolean>> removeSalaryVarTypes(@RequestBody String[] ids) {
return removed(() -> hrPayroll.removeSalaryVarTypes(ids));

}

@GetMapping("salary-var-type-ref/name/{name}/{institution}")
public ResponseEntity<HrPayrollSalaryVarTypeRef> findSalaryVarTypeRefByName(@PathVariable("name") String name,@PathVariable("institution") String institution) {
return foundOptional(() -> hrPayroll.findSalaryVarTypeRefByName(name, AppHomeInstitutionRef.of(institution)));

}

@GetMapping("salary-var-type/id-ref/{id}")
public ResponseEntity<HrPayrollSalaryVarTypeRef> findSalaryVarTypeRefById(@PathVariable("id") String id) {
return foundOptional(() -> hrPayroll.findSalaryVarTypeRefById(id));

}

@GetMapping("salary-var-type/id/{id}")
public ResponseEntity<HrPayrollSalaryVarType> findSalaryVarTypeById(@PathVariable("id") String id) {
return foundOptional(() -> hrPayroll.findSalaryVarTypeById(id));

}

@GetMapping("salary-var-type/name/{name}/{institution}")
public ResponseEntity<HrPayrollSalaryVarType> findSalaryVarTypeByName(@PathVariable("name") String name,@PathVariable("institution") String institution) {
return foundOptional(() -> hrPayroll.findSalaryVarTypeByName(name, AppHomeInstitutionRef.of(institution)));

}

@PostMapping("salary-var-type/find-refs")
public ResponseEntity<List<HrPayrollSalaryVarTypeRef>> findSalaryVarTypeRefsByQuery(@RequestBody HrPayrollSalaryVarTypeQueryData query) {
return foundList(() -> hrPayroll.findSalaryVarTypeRefsByQuery(validateQuery(query, HrPayrollSalaryVarTypeQueryData::new,HrPayrollSalaryVarTypeQuery::new)));

}

@PostMapping("salary-var-type/find")
public ResponseEntity<List<HrPayrollSalaryVarType>> findSalaryVarTypesByQuery(@RequestBody HrPayrollSalaryVarTypeQueryData query) {
return foundList(() -> hrPayroll.findSalaryVarTypesByQuery(validateQuery(query, HrPayrollSalaryVarTypeQueryData::new,HrPayrollSalaryVarTypeQuery::new)));

}

@PostMapping("salary-var-type/find/paginated")
public ResponseEntity<AppPaginated<HrPayrollSalaryVarType>> findPaginatedSalaryVarTypesByQuery(@RequestBody HrPayrollSalaryVarTypeQueryData query) {
return found(() -> hrPayroll.findPaginatedSalaryVarTypesByQuery(validateQuery(query, HrPayrollSalaryVarTypeQueryData::new,HrPayrollSalaryVarTypeQuery::new)));

}

@PostMapping("salary-var-type/find-or-create/{idOrName}/{institution}")
public ResponseEntity<NCreatedDto<HrPayrollSalaryVarType>> findOrCreateSalaryVarType(@PathVariable("idOrName") String idOrName,@PathVariable("institution") String institution) {
return createdDto(() -> hrPayroll.findOrCreateSalaryVarType(idOrName, AppHomeInstitutionRef.of(institution)));

}

@GetMapping("action/resolve-var-values-by-salary-payment-id/{id}")
public ResponseEntity<List<HrPayrollSalaryVarValue>> resolveVarValuesBySalaryPaymentId(@PathVariable("id") String id) {
return foundList(() -> hrPayroll.resolveVarValuesBySalaryPaymentId(HrPayrollSalaryPaymentRef.of(id)));

}

@PostMapping("action/resolve-var-values-by-employee-id/{employee}/{salaryPeriod}")
public ResponseEntity<List<HrPayrollSalaryVarValue>> resolveVarValuesByEmployeeId(@PathVariable("employee") String employee,@PathVariable("salaryPeriod") String salaryPeriod,@RequestBody List<Object> varList) {
return foundList(() -> hrPayroll.resolveVarValuesByEmployeeId(HrEmployeeRef.of(employee), HrPayrollSalaryPeriodRef.of(salaryPeriod), varList));

}

@PostMapping("action/resolve-var-values-by-salary-payment")
public ResponseEntity<List<HrPayrollSalaryVarValue>> resolveVarValuesBySalaryPayment(@RequestBody HrPayrollSalaryPayment payment) {
return foundList(() -> hrPayroll.resolveVarValuesBySalaryPayment(payment));

}

@PostMapping("salary-by-employee/find-or-create/{employeeId}")
public ResponseEntity<HrPayrollSalary> findOrCreateSalaryByEmployee(@PathVariable("employeeId") String employeeId) {
return foundOptional(() -> hrPayroll.findOrCreateSalaryByEmployee(employeeId));

}

@PostMapping("action/calculate-salary-amounts")
public ResponseEntity<HrPayrollSalaryAmounts> calculateSalaryAmounts(@RequestBody HrPayrollSalaryPayment payment) {
return foundOne(() -> hrPayroll.calculateSalaryAmounts(payment));

}

@GetMapping("action/calculate-salary-svc-amounts/period/{periodId}")
public ResponseEntity<HrPayrollSalarySvcAmountsWithTotal> calculateSalaryPeriodAmounts(@PathVariable("periodId") String periodId) {
return foundOne(() -> hrPayroll.calculateSalarySvcAmounts(HrPayrollSalaryPeriodRef.of(periodId)));

}

@GetMapping("action/calculate-salary-svc-amounts/fnc-period/{fncPeriodId}")
public ResponseEntity<HrPayrollSalarySvcAmountsWithTotal> calculateSalaryFncPeriodAmounts(@PathVariable("fncPeriodId") String periodId) {
return foundOne(() -> hrPayroll.calculateSalarySvcAmountsByFncPeriod(FncPeriodRef.of(periodId)));

}

@GetMapping("action/calculate-salary-employee-amounts/period/{periodId}")
public ResponseEntity<HrPayrollSalaryEmployeeAmountsWithTotal> calculateSalaryEmployeeAmounts(@PathVariable("periodId") String periodId) {
return foundOne(() -> hrPayroll.calculateSalaryEmployeeAmounts(HrPayrollSalaryPeriodRef.of(periodId)));

}

@GetMapping("action/calculate-salary-employee-amounts/fnc-period/{periodId}")
public ResponseEntity<HrPayrollSalaryEmployeeAmountsWithTotal> calculateSalaryEmployeeFncPeriodAmounts(@PathVariable("periodId") String periodId) {
return foundOne(() -> hrPayroll.calculateSalaryEmployeeFncPeriodAmounts(FncPeriodRef.of(periodId)));

}

@GetMapping("action/calculate-salary-svc-amounts/free-period/{from}/{to}")
public ResponseEntity<HrPayrollSalarySvcAmountsWithTotal> calculateSalarySvcFreePeriodAmounts(@PathVariable("from") String from,@PathVariable("to") String to) {
return foundOne(() -> hrPayroll.calculateSalarySvcFreePeriodAmounts(
DateUtils.parseInstant(from, "from").ifErrorThrow().orNull(),
DateUtils.parseInstant(to, "to").ifErrorThrow().orNull()
));

}

@GetMapping("action/calculate-salary-employee-amounts/free-period/{from}/{to}")
public ResponseEntity<HrPayrollSalaryEmployeeAmountsWithTotal> calculateSalaryEmployeeFreePeriodAmounts(@PathVariable("from") String from,@PathVariable("to") String to) {
return foundOne(() -> hrPayroll.calculateSalaryEmployeeFreePeriodAmounts(
DateUtils.parseInstant(from, "from").ifErrorThrow().orNull(),
DateUtils.parseInstant(to, "to").ifErrorThrow().orNull()
));

}


}
