/*
 * Declares one contract for four kinds of home-institution entity: employee, category, echelon and
 * function. Each kind gets the same set of operations: add, update, single removal with a
 * RemoveStrategy, batch removal, lookups by id or by name plus institution, query listings as
 * entities, refs or pages, and find-or-create. Two more methods enable and list the home
 * institutions that the module manages.
 */
package net.obnevex.protos.hr.employees.service.api;

import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.hr.employees.infra.entity.HrEmployee;
import net.obnevex.protos.hr.employees.infra.entity.HrEmployeeCategory;
import net.obnevex.protos.hr.employees.infra.entity.HrEmployeeEchelon;
import net.obnevex.protos.hr.employees.infra.entity.HrEmployeeFunction;
import net.obnevex.protos.hr.employees.infra.query.HrEmployeeCategoryQuery;
import net.obnevex.protos.hr.employees.infra.query.HrEmployeeEchelonQuery;
import net.obnevex.protos.hr.employees.infra.query.HrEmployeeFunctionQuery;
import net.obnevex.protos.hr.employees.infra.query.HrEmployeeQuery;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeCategoryRef;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeEchelonRef;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeFunctionRef;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeRef;

/**
 * The employees of the home institutions, with their categories, echelons and functions: a name is
 * found within one home institution.
 */
public interface HrEmployeesModule {
    /**
     * HrEmployeesModuleImpl returns the value that the repo's addWithTrace returns, so callers
     * should keep the returned employee instead of the one they passed in.
     */
    HrEmployee addEmployee(HrEmployee value);

    HrEmployee updateEmployee(HrEmployee value);

    /**
     * The strategy applies to one id; removeEmployees below takes no strategy and returns a
     * Boolean per key.
     */
    boolean removeEmployee(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeEmployees(String[] ids);

    /**
     * Name lookups need the institution to narrow the match, while the id lookups take only the
     * id.
     */
    NOptional<HrEmployeeRef> findEmployeeRefByName(String name, AppHomeInstitutionRef institution);

    NOptional<HrEmployeeRef> findEmployeeRefById(String id);

    NOptional<HrEmployee> findEmployeeById(String id);

    NOptional<HrEmployee> findEmployeeByName(String name, AppHomeInstitutionRef institution);

    /**
     * Returns the same matches as findEmployeesByQuery, each turned into a ref with toRef, so it
     * costs as much as loading the entities.
     */
    List<HrEmployeeRef> findEmployeeRefsByQuery(HrEmployeeQuery query);

    List<HrEmployee> findEmployeesByQuery(HrEmployeeQuery query);

    /**
     * The same query gives back one AppPaginated page instead of the full list.
     */
    AppPaginated<HrEmployee> findPaginatedEmployeesByQuery(HrEmployeeQuery query);

    /**
     * HrEmployeesModuleImpl tries idOrName as an id first, then as a name within the institution.
     * Failing both, it stores a new employee named idOrName, and NCreated tells which case
     * happened.
     */
    NCreated<HrEmployee> findOrCreateEmployee(String idOrName, AppHomeInstitutionRef institution);

    /**
     * The category, echelon and function groups below repeat the employee group, method for
     * method, with their own types.
     */
    HrEmployeeCategory addCategory(HrEmployeeCategory value);

    HrEmployeeCategory updateCategory(HrEmployeeCategory value);

    boolean removeCategory(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeCategories(String[] ids);

    NOptional<HrEmployeeCategoryRef> findCategoryRefByName(String name, AppHomeInstitutionRef institution);

    NOptional<HrEmployeeCategoryRef> findCategoryRefById(String id);

    NOptional<HrEmployeeCategory> findCategoryById(String id);

    NOptional<HrEmployeeCategory> findCategoryByName(String name, AppHomeInstitutionRef institution);

    List<HrEmployeeCategoryRef> findCategoryRefsByQuery(HrEmployeeCategoryQuery query);

    List<HrEmployeeCategory> findCategoriesByQuery(HrEmployeeCategoryQuery query);

    AppPaginated<HrEmployeeCategory> findPaginatedCategoriesByQuery(HrEmployeeCategoryQuery query);

    NCreated<HrEmployeeCategory> findOrCreateCategory(String idOrName, AppHomeInstitutionRef institution);

    /**
     * HrEmployeesModuleImpl routes this pair to addCategory and updateCategory, so either name
     * gives the same result.
     */
    HrEmployeeCategory addHrEmployeeCategory(HrEmployeeCategory value);

    HrEmployeeCategory updateHrEmployeeCategory(HrEmployeeCategory value);

    HrEmployeeEchelon addEchelon(HrEmployeeEchelon value);

    HrEmployeeEchelon updateEchelon(HrEmployeeEchelon value);

    boolean removeEchelon(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeEchelons(String[] ids);

    NOptional<HrEmployeeEchelonRef> findEchelonRefByName(String name, AppHomeInstitutionRef institution);

    NOptional<HrEmployeeEchelonRef> findEchelonRefById(String id);

    NOptional<HrEmployeeEchelon> findEchelonById(String id);

    NOptional<HrEmployeeEchelon> findEchelonByName(String name, AppHomeInstitutionRef institution);

    List<HrEmployeeEchelonRef> findEchelonRefsByQuery(HrEmployeeEchelonQuery query);

    List<HrEmployeeEchelon> findEchelonsByQuery(HrEmployeeEchelonQuery query);

    AppPaginated<HrEmployeeEchelon> findPaginatedEchelonsByQuery(HrEmployeeEchelonQuery query);

    NCreated<HrEmployeeEchelon> findOrCreateEchelon(String idOrName, AppHomeInstitutionRef institution);

    HrEmployeeFunction addFunction(HrEmployeeFunction value);

    HrEmployeeFunction updateFunction(HrEmployeeFunction value);

    boolean removeFunction(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeFunctions(String[] ids);

    NOptional<HrEmployeeFunctionRef> findFunctionRefByName(String name, AppHomeInstitutionRef institution);

    NOptional<HrEmployeeFunctionRef> findFunctionRefById(String id);

    NOptional<HrEmployeeFunction> findFunctionById(String id);

    NOptional<HrEmployeeFunction> findFunctionByName(String name, AppHomeInstitutionRef institution);

    List<HrEmployeeFunctionRef> findFunctionRefsByQuery(HrEmployeeFunctionQuery query);

    List<HrEmployeeFunction> findFunctionsByQuery(HrEmployeeFunctionQuery query);

    AppPaginated<HrEmployeeFunction> findPaginatedFunctionsByQuery(HrEmployeeFunctionQuery query);

    NCreated<HrEmployeeFunction> findOrCreateFunction(String idOrName, AppHomeInstitutionRef institution);

    /**
     * Enabling stores an institution that is not stored yet. Disabling one that is not stored
     * returns false, and every other case sets the managed flag and returns true.
     */
    boolean enableHomeInstitutionWithEmployees(AppHomeInstitutionRef institution, boolean enable);

    /**
     * Lists as refs the stored institutions whose managed flag is true, as set by
     * enableHomeInstitutionWithEmployees.
     */
    List<AppHomeInstitutionRef> findHomeInstitutionRefsWithEmployees();
}
