package net.obnevex.protos.hr.employees.ws.rest;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreatedDto;
import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.core.infra.decorator.AppModuleWS;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.GeneratorKeep;
import net.obnevex.protos.core.infra.decorator.TypeScriptAuthorized;
import net.obnevex.protos.core.infra.decorator.TypeScriptService;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.ws.util.AppModuleWSBase;
import net.obnevex.protos.hr.employees.infra.entity.HrEmployee;
import net.obnevex.protos.hr.employees.infra.entity.HrEmployeeCategory;
import net.obnevex.protos.hr.employees.infra.entity.HrEmployeeEchelon;
import net.obnevex.protos.hr.employees.infra.entity.HrEmployeeFunction;
import net.obnevex.protos.hr.employees.infra.query.HrEmployeeCategoryQuery;
import net.obnevex.protos.hr.employees.infra.query.HrEmployeeCategoryQueryData;
import net.obnevex.protos.hr.employees.infra.query.HrEmployeeEchelonQuery;
import net.obnevex.protos.hr.employees.infra.query.HrEmployeeEchelonQueryData;
import net.obnevex.protos.hr.employees.infra.query.HrEmployeeFunctionQuery;
import net.obnevex.protos.hr.employees.infra.query.HrEmployeeFunctionQueryData;
import net.obnevex.protos.hr.employees.infra.query.HrEmployeeQuery;
import net.obnevex.protos.hr.employees.infra.query.HrEmployeeQueryData;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeCategoryRef;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeEchelonRef;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeFunctionRef;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeRef;
import net.obnevex.protos.hr.employees.service.api.HrEmployeesModule;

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

@TypeScriptService("Employees")
@TypeScriptAuthorized
@RequestMapping("/hr-employees")
@AppModuleWS(HrEmployeesModule.class)
@Generated
public class HrEmployeesWS extends AppModuleWSBase {

    @Autowired
    private HrEmployeesModule hrEmployees;

    @Autowired
    private HrEmployeesModule employees;

    public HrEmployeesWS() {
        super("Employees");

    }

    
    @PostMapping("employee")
    public ResponseEntity<HrEmployee> addEmployee(@RequestBody HrEmployee value) {
        return created(() -> hrEmployees.addEmployee(value));
    }

    @PutMapping("employee")
    public ResponseEntity<HrEmployee> updateEmployee(@RequestBody HrEmployee value) {
        return updated(() -> hrEmployees.updateEmployee(value));
    }

    @DeleteMapping("employee/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeEmployee(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> hrEmployees.removeEmployee(id, removeStrategy));
    }

    @DeleteMapping("employees")
    public ResponseEntity<Map<String,Boolean>> removeEmployees(@RequestBody String[] ids) {
        return removed(() -> hrEmployees.removeEmployees(ids));
    }

    @GetMapping("employee-ref/name/{name}/{institution}")
    public ResponseEntity<HrEmployeeRef> findEmployeeRefByName(@PathVariable("name") String name,@PathVariable("institution") String institution) {
        return foundOptional(() -> hrEmployees.findEmployeeRefByName(name, AppHomeInstitutionRef.of(institution)));
    }

    @GetMapping("employee/id-ref/{id}")
    public ResponseEntity<HrEmployeeRef> findEmployeeRefById(@PathVariable("id") String id) {
        return foundOptional(() -> hrEmployees.findEmployeeRefById(id));
    }

    @GetMapping("employee/id/{id}")
    public ResponseEntity<HrEmployee> findEmployeeById(@PathVariable("id") String id) {
        return foundOptional(() -> hrEmployees.findEmployeeById(id));
    }

    @GetMapping("employee/name/{name}/{institution}")
    public ResponseEntity<HrEmployee> findEmployeeByName(@PathVariable("name") String name,@PathVariable("institution") String institution) {
        return foundOptional(() -> hrEmployees.findEmployeeByName(name, AppHomeInstitutionRef.of(institution)));
    }

    @PostMapping("employee/find-refs")
    public ResponseEntity<List<HrEmployeeRef>> findEmployeeRefsByQuery(@RequestBody HrEmployeeQueryData query) {
        return foundList(() -> hrEmployees.findEmployeeRefsByQuery(validateQuery(query,
            HrEmployeeQueryData::new, HrEmployeeQuery::new)));
    }

    @PostMapping("employee/find")
    public ResponseEntity<List<HrEmployee>> findEmployeesByQuery(@RequestBody HrEmployeeQueryData query) {
        return foundList(() -> hrEmployees.findEmployeesByQuery(validateQuery(query,
            HrEmployeeQueryData::new, HrEmployeeQuery::new)));
    }

    @PostMapping("employee/find/paginated")
    public ResponseEntity<AppPaginated<HrEmployee>> findPaginatedEmployeesByQuery(@RequestBody HrEmployeeQueryData query) {
        return found(() -> hrEmployees.findPaginatedEmployeesByQuery(validateQuery(query,
            HrEmployeeQueryData::new, HrEmployeeQuery::new)));
    }
    
    @PostMapping("employee/find-or-create/{idOrName}/{institution}")
    public ResponseEntity<NCreatedDto<HrEmployee>> findOrCreateEmployee(@PathVariable("idOrName") String idOrName,@PathVariable("institution") String institution) {
        return createdDto(() -> hrEmployees.findOrCreateEmployee(idOrName, AppHomeInstitutionRef.of(institution)));
    }

    
    @PostMapping("category")
    public ResponseEntity<HrEmployeeCategory> addCategory(@RequestBody HrEmployeeCategory value) {
        return created(() -> hrEmployees.addCategory(value));
    }

    @PutMapping("category")
    public ResponseEntity<HrEmployeeCategory> updateCategory(@RequestBody HrEmployeeCategory value) {
        return updated(() -> hrEmployees.updateCategory(value));
    }

    @DeleteMapping("category/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeCategory(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> hrEmployees.removeCategory(id, removeStrategy));
    }

    @DeleteMapping("categories")
    public ResponseEntity<Map<String,Boolean>> removeCategories(@RequestBody String[] ids) {
        return removed(() -> hrEmployees.removeCategories(ids));
    }

    @GetMapping("category-ref/name/{name}/{institution}")
    public ResponseEntity<HrEmployeeCategoryRef> findCategoryRefByName(@PathVariable("name") String name,@PathVariable("institution") String institution) {
        return foundOptional(() -> hrEmployees.findCategoryRefByName(name, AppHomeInstitutionRef.of(institution)));
    }

    @GetMapping("category/id-ref/{id}")
    public ResponseEntity<HrEmployeeCategoryRef> findCategoryRefById(@PathVariable("id") String id) {
        return foundOptional(() -> hrEmployees.findCategoryRefById(id));
    }

    @GetMapping("category/id/{id}")
    public ResponseEntity<HrEmployeeCategory> findCategoryById(@PathVariable("id") String id) {
        return foundOptional(() -> hrEmployees.findCategoryById(id));
    }

    @GetMapping("category/name/{name}/{institution}")
    public ResponseEntity<HrEmployeeCategory> findCategoryByName(@PathVariable("name") String name,@PathVariable("institution") String institution) {
        return foundOptional(() -> hrEmployees.findCategoryByName(name, AppHomeInstitutionRef.of(institution)));
    }

    @PostMapping("category/find-refs")
    public ResponseEntity<List<HrEmployeeCategoryRef>> findCategoryRefsByQuery(@RequestBody HrEmployeeCategoryQueryData query) {
        return foundList(() -> hrEmployees.findCategoryRefsByQuery(validateQuery(query,
            HrEmployeeCategoryQueryData::new, HrEmployeeCategoryQuery::new)));
    }

    @PostMapping("category/find")
    public ResponseEntity<List<HrEmployeeCategory>> findCategoriesByQuery(@RequestBody HrEmployeeCategoryQueryData query) {
        return foundList(() -> hrEmployees.findCategoriesByQuery(validateQuery(query,
            HrEmployeeCategoryQueryData::new, HrEmployeeCategoryQuery::new)));
    }

    @PostMapping("category/find/paginated")
    public ResponseEntity<AppPaginated<HrEmployeeCategory>> findPaginatedCategoriesByQuery(@RequestBody HrEmployeeCategoryQueryData query) {
        return found(() -> hrEmployees.findPaginatedCategoriesByQuery(validateQuery(query,
            HrEmployeeCategoryQueryData::new, HrEmployeeCategoryQuery::new)));
    }
    
    @PostMapping("category/find-or-create/{idOrName}/{institution}")
    public ResponseEntity<NCreatedDto<HrEmployeeCategory>> findOrCreateCategory(@PathVariable("idOrName") String idOrName,@PathVariable("institution") String institution) {
        return createdDto(() -> hrEmployees.findOrCreateCategory(idOrName, AppHomeInstitutionRef.of(institution)));
    }

    
    @PostMapping("hr-employee-category")
    public ResponseEntity<HrEmployeeCategory> addHrEmployeeCategory(@RequestBody HrEmployeeCategory value) {
        return created(() -> hrEmployees.addHrEmployeeCategory(value));
    }

    @PutMapping("hr-employee-category")
    public ResponseEntity<HrEmployeeCategory> updateHrEmployeeCategory(@RequestBody HrEmployeeCategory value) {
        return updated(() -> hrEmployees.updateHrEmployeeCategory(value));
    }

    
    @PostMapping("echelon")
    public ResponseEntity<HrEmployeeEchelon> addEchelon(@RequestBody HrEmployeeEchelon value) {
        return created(() -> hrEmployees.addEchelon(value));
    }

    @PutMapping("echelon")
    public ResponseEntity<HrEmployeeEchelon> updateEchelon(@RequestBody HrEmployeeEchelon value) {
        return updated(() -> hrEmployees.updateEchelon(value));
    }

    @DeleteMapping("echelon/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeEchelon(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> hrEmployees.removeEchelon(id, removeStrategy));
    }

    @DeleteMapping("echelons")
    public ResponseEntity<Map<String,Boolean>> removeEchelons(@RequestBody String[] ids) {
        return removed(() -> hrEmployees.removeEchelons(ids));
    }

    @GetMapping("echelon-ref/name/{name}/{institution}")
    public ResponseEntity<HrEmployeeEchelonRef> findEchelonRefByName(@PathVariable("name") String name,@PathVariable("institution") String institution) {
        return foundOptional(() -> hrEmployees.findEchelonRefByName(name, AppHomeInstitutionRef.of(institution)));
    }

    @GetMapping("echelon/id-ref/{id}")
    public ResponseEntity<HrEmployeeEchelonRef> findEchelonRefById(@PathVariable("id") String id) {
        return foundOptional(() -> hrEmployees.findEchelonRefById(id));
    }

    @GetMapping("echelon/id/{id}")
    public ResponseEntity<HrEmployeeEchelon> findEchelonById(@PathVariable("id") String id) {
        return foundOptional(() -> hrEmployees.findEchelonById(id));
    }

    @GetMapping("echelon/name/{name}/{institution}")
    public ResponseEntity<HrEmployeeEchelon> findEchelonByName(@PathVariable("name") String name,@PathVariable("institution") String institution) {
        return foundOptional(() -> hrEmployees.findEchelonByName(name, AppHomeInstitutionRef.of(institution)));
    }

    @PostMapping("echelon/find-refs")
    public ResponseEntity<List<HrEmployeeEchelonRef>> findEchelonRefsByQuery(@RequestBody HrEmployeeEchelonQueryData query) {
        return foundList(() -> hrEmployees.findEchelonRefsByQuery(validateQuery(query,
            HrEmployeeEchelonQueryData::new, HrEmployeeEchelonQuery::new)));
    }

    @PostMapping("echelon/find")
    public ResponseEntity<List<HrEmployeeEchelon>> findEchelonsByQuery(@RequestBody HrEmployeeEchelonQueryData query) {
        return foundList(() -> hrEmployees.findEchelonsByQuery(validateQuery(query,
            HrEmployeeEchelonQueryData::new, HrEmployeeEchelonQuery::new)));
    }

    @PostMapping("echelon/find/paginated")
    public ResponseEntity<AppPaginated<HrEmployeeEchelon>> findPaginatedEchelonsByQuery(@RequestBody HrEmployeeEchelonQueryData query) {
        return found(() -> hrEmployees.findPaginatedEchelonsByQuery(validateQuery(query,
            HrEmployeeEchelonQueryData::new, HrEmployeeEchelonQuery::new)));
    }
    
    @PostMapping("echelon/find-or-create/{idOrName}/{institution}")
    public ResponseEntity<NCreatedDto<HrEmployeeEchelon>> findOrCreateEchelon(@PathVariable("idOrName") String idOrName,@PathVariable("institution") String institution) {
        return createdDto(() -> hrEmployees.findOrCreateEchelon(idOrName, AppHomeInstitutionRef.of(institution)));
    }

    
    @PostMapping("function")
    public ResponseEntity<HrEmployeeFunction> addFunction(@RequestBody HrEmployeeFunction value) {
        return created(() -> hrEmployees.addFunction(value));
    }

    @PutMapping("function")
    public ResponseEntity<HrEmployeeFunction> updateFunction(@RequestBody HrEmployeeFunction value) {
        return updated(() -> hrEmployees.updateFunction(value));
    }

    @DeleteMapping("function/{id}/{removeStrategy}")
    public ResponseEntity<Boolean> removeFunction(@PathVariable("id") String id, @PathVariable("removeStrategy") RemoveStrategy removeStrategy) {
        return removed(() -> hrEmployees.removeFunction(id, removeStrategy));
    }

    @DeleteMapping("functions")
    public ResponseEntity<Map<String,Boolean>> removeFunctions(@RequestBody String[] ids) {
        return removed(() -> hrEmployees.removeFunctions(ids));
    }

    @GetMapping("function-ref/name/{name}/{institution}")
    public ResponseEntity<HrEmployeeFunctionRef> findFunctionRefByName(@PathVariable("name") String name,@PathVariable("institution") String institution) {
        return foundOptional(() -> hrEmployees.findFunctionRefByName(name, AppHomeInstitutionRef.of(institution)));
    }

    @GetMapping("function/id-ref/{id}")
    public ResponseEntity<HrEmployeeFunctionRef> findFunctionRefById(@PathVariable("id") String id) {
        return foundOptional(() -> hrEmployees.findFunctionRefById(id));
    }

    @GetMapping("function/id/{id}")
    public ResponseEntity<HrEmployeeFunction> findFunctionById(@PathVariable("id") String id) {
        return foundOptional(() -> hrEmployees.findFunctionById(id));
    }

    @GetMapping("function/name/{name}/{institution}")
    public ResponseEntity<HrEmployeeFunction> findFunctionByName(@PathVariable("name") String name,@PathVariable("institution") String institution) {
        return foundOptional(() -> hrEmployees.findFunctionByName(name, AppHomeInstitutionRef.of(institution)));
    }

    @PostMapping("function/find-refs")
    public ResponseEntity<List<HrEmployeeFunctionRef>> findFunctionRefsByQuery(@RequestBody HrEmployeeFunctionQueryData query) {
        return foundList(() -> hrEmployees.findFunctionRefsByQuery(validateQuery(query,
            HrEmployeeFunctionQueryData::new, HrEmployeeFunctionQuery::new)));
    }

    @PostMapping("function/find")
    public ResponseEntity<List<HrEmployeeFunction>> findFunctionsByQuery(@RequestBody HrEmployeeFunctionQueryData query) {
        return foundList(() -> hrEmployees.findFunctionsByQuery(validateQuery(query,
            HrEmployeeFunctionQueryData::new, HrEmployeeFunctionQuery::new)));
    }

    @PostMapping("function/find/paginated")
    public ResponseEntity<AppPaginated<HrEmployeeFunction>> findPaginatedFunctionsByQuery(@RequestBody HrEmployeeFunctionQueryData query) {
        return found(() -> hrEmployees.findPaginatedFunctionsByQuery(validateQuery(query,
            HrEmployeeFunctionQueryData::new, HrEmployeeFunctionQuery::new)));
    }
    
    @PostMapping("function/find-or-create/{idOrName}/{institution}")
    public ResponseEntity<NCreatedDto<HrEmployeeFunction>> findOrCreateFunction(@PathVariable("idOrName") String idOrName,@PathVariable("institution") String institution) {
        return createdDto(() -> hrEmployees.findOrCreateFunction(idOrName, AppHomeInstitutionRef.of(institution)));
    }

    
    @GeneratorKeep
    @PostMapping("institution/enable/{id}/{enable}")
    public ResponseEntity<Boolean> enableHomeInstitutionWithEmployees(@PathVariable("id") String id, @PathVariable(value = "enable", required = false) Boolean enable) {
        return updated(() -> employees.enableHomeInstitutionWithEmployees(new AppHomeInstitutionRef(id, id),
                enable == null || enable
        ));
    }
    
    @GeneratorKeep
    @GetMapping("institution/find-refs")
    public ResponseEntity<List<AppHomeInstitutionRef>> findHomeInstitutionRefsWithEmployees() {
        return foundList(() -> employees.findHomeInstitutionRefsWithEmployees());
    }
}
