/*
 * Implements HrEmployeesModule over four AppEntityRepo instances, one per entity class, all taken
 * from AppEntityManager, plus the home institution repo. Adds and updates go straight to the
 * repo's traced operations. Removal and id lookup go through the entity manager along with a label
 * such as "Employee". Name lookup and find-or-create share two private generic helpers, so each of
 * the four kinds repeats the same thin delegating methods. The institution methods read and write
 * only the managed flag of AppHomeInstitution.
 */
package net.obnevex.protos.hr.employees.service.impl;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.decorator.PulledUp;
import net.obnevex.protos.core.infra.entity.AppHomeEntity;
import net.obnevex.protos.core.infra.entity.query.AppHomeEntityQuery;
import net.obnevex.protos.core.infra.model.AppModuleType;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.service.impl.entity.AppEntityManager;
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
import net.obnevex.protos.hr.employees.service.api.HrEmployeesModule;
import net.obnevex.protos.institutions.dal.api.AppHomeInstitutionRepo;
import net.obnevex.protos.institutions.infra.entity.AppHomeInstitution;
import net.obnevex.protos.institutions.infra.query.AppHomeInstitutionQuery;

import org.springframework.stereotype.Service;

/**
 * The Employees module: employees, categories, echelons and functions are stored through the core
 * under their own class, each in a home institution; the home institutions that the module is
 * enabled in are the managed ones of the institutions' store.
 */
@Service
@AppModule(name = "Employees", moduleType = AppModuleType.MAIN)
@PulledUp
public class HrEmployeesModuleImpl implements HrEmployeesModule {
    /**
     * Handles removal and id lookup for all four kinds, taking the repo and a label on each call.
     */
    private final AppEntityManager entityManager;
    /**
     * Only enableHomeInstitutionWithEmployees and findHomeInstitutionRefsWithEmployees use this
     * repo.
     */
    private final AppHomeInstitutionRepo homeInstitutions;
    /**
     * Each repo pairs an entity with its ref and query types, which lets findByName and
     * findOrCreate work generically over all four kinds.
     */
    private final AppEntityRepo<HrEmployee, HrEmployeeRef, HrEmployeeQuery> employees;
    private final AppEntityRepo<HrEmployeeCategory, HrEmployeeCategoryRef, HrEmployeeCategoryQuery> categories;
    private final AppEntityRepo<HrEmployeeEchelon, HrEmployeeEchelonRef, HrEmployeeEchelonQuery> echelons;
    private final AppEntityRepo<HrEmployeeFunction, HrEmployeeFunctionRef, HrEmployeeFunctionQuery> functions;

    public HrEmployeesModuleImpl(AppEntityManager entityManager, AppHomeInstitutionRepo homeInstitutions) {
        this.entityManager = entityManager;
        this.homeInstitutions = homeInstitutions;
        employees = entityManager.repo(HrEmployee.class);
        categories = entityManager.repo(HrEmployeeCategory.class);
        echelons = entityManager.repo(HrEmployeeEchelon.class);
        functions = entityManager.repo(HrEmployeeFunction.class);
    }

    @Override
    public HrEmployee addEmployee(HrEmployee value) {
        // Returns what addWithTrace returns, which may differ from the value passed in.
        return employees.addWithTrace(value);
    }

    @Override
    public HrEmployee updateEmployee(HrEmployee value) {
        return employees.updateWithTrace(value);
    }

    @Override
    public boolean removeEmployee(String id, RemoveStrategy removeStrategy) {
        // The label "Employee" goes to the entity manager with the repo; how removeStrategy is
        // applied is decided there.
        return entityManager.removeById(employees, id, removeStrategy, "Employee");
    }

    @Override
    public Map<String, Boolean> removeEmployees(String[] ids) {
        // Batch removal takes no strategy, and the Boolean per key comes from the entity manager
        // unchanged.
        return entityManager.removeAllById(employees, ids, "Employee");
    }

    @Override
    public NOptional<HrEmployeeRef> findEmployeeRefByName(String name, AppHomeInstitutionRef institution) {
        // Resolves the full entity and then converts it, so an empty lookup stays empty and a
        // found one becomes its ref.
        return findEmployeeByName(name, institution).map(HrEmployee::toRef);
    }

    @Override
    public NOptional<HrEmployeeRef> findEmployeeRefById(String id) {
        return findEmployeeById(id).map(HrEmployee::toRef);
    }

    @Override
    public NOptional<HrEmployee> findEmployeeById(String id) {
        // The id is used as is; this lookup is not scoped to any institution.
        return entityManager.findById(employees, id, "Employee");
    }

    @Override
    public NOptional<HrEmployee> findEmployeeByName(String name, AppHomeInstitutionRef institution) {
        // Each call builds a fresh query because findByName adds its name and institution
        // conditions to the query it is given.
        return findByName(employees, new HrEmployeeQuery(), name, institution, "Employee");
    }

    @Override
    public List<HrEmployeeRef> findEmployeeRefsByQuery(HrEmployeeQuery query) {
        // Runs the full entity query and maps each result to a ref, in the same order.
        return findEmployeesByQuery(query).stream().map(HrEmployee::toRef).collect(Collectors.toList());
    }

    @Override
    public List<HrEmployee> findEmployeesByQuery(HrEmployeeQuery query) {
        return employees.findByQuery(query);
    }

    @Override
    public AppPaginated<HrEmployee> findPaginatedEmployeesByQuery(HrEmployeeQuery query) {
        // Paging settings come from the query itself.
        return employees.findPaginatedByQuery(query);
    }

    @Override
    public NCreated<HrEmployee> findOrCreateEmployee(String idOrName, AppHomeInstitutionRef institution) {
        // The id lookup runs first, and the name lookup inside the institution runs only when it
        // is empty, through the supplier given to orElseGetOptionalFrom. For example, "Sales" with
        // no such id and no employee named "Sales" in the institution creates a new employee named
        // "Sales" there.
        return findOrCreate(employees, findEmployeeById(idOrName).orElseGetOptionalFrom(() -> findEmployeeByName(idOrName, institution)),
                HrEmployee::new, idOrName, institution);
    }

    @Override
    public HrEmployeeCategory addCategory(HrEmployeeCategory value) {
        return categories.addWithTrace(value);
    }

    @Override
    public HrEmployeeCategory updateCategory(HrEmployeeCategory value) {
        return categories.updateWithTrace(value);
    }

    @Override
    public boolean removeCategory(String id, RemoveStrategy removeStrategy) {
        // Same removal path as employees, with the label "Category".
        return entityManager.removeById(categories, id, removeStrategy, "Category");
    }

    @Override
    public Map<String, Boolean> removeCategories(String[] ids) {
        // Same batch removal path as employees, with the label "Category".
        return entityManager.removeAllById(categories, ids, "Category");
    }

    @Override
    public NOptional<HrEmployeeCategoryRef> findCategoryRefByName(String name, AppHomeInstitutionRef institution) {
        return findCategoryByName(name, institution).map(HrEmployeeCategory::toRef);
    }

    @Override
    public NOptional<HrEmployeeCategoryRef> findCategoryRefById(String id) {
        return findCategoryById(id).map(HrEmployeeCategory::toRef);
    }

    @Override
    public NOptional<HrEmployeeCategory> findCategoryById(String id) {
        // Like findEmployeeById, this lookup is not scoped to an institution.
        return entityManager.findById(categories, id, "Category");
    }

    @Override
    public NOptional<HrEmployeeCategory> findCategoryByName(String name, AppHomeInstitutionRef institution) {
        // A fresh query per call, for the same reason as in findEmployeeByName.
        return findByName(categories, new HrEmployeeCategoryQuery(), name, institution, "Category");
    }

    @Override
    public List<HrEmployeeCategoryRef> findCategoryRefsByQuery(HrEmployeeCategoryQuery query) {
        // Converts each loaded category with toRef, so it costs the same as findCategoriesByQuery.
        return findCategoriesByQuery(query).stream().map(HrEmployeeCategory::toRef).collect(Collectors.toList());
    }

    @Override
    public List<HrEmployeeCategory> findCategoriesByQuery(HrEmployeeCategoryQuery query) {
        return categories.findByQuery(query);
    }

    @Override
    public AppPaginated<HrEmployeeCategory> findPaginatedCategoriesByQuery(HrEmployeeCategoryQuery query) {
        // Paging settings come from the query itself.
        return categories.findPaginatedByQuery(query);
    }

    @Override
    public NCreated<HrEmployeeCategory> findOrCreateCategory(String idOrName, AppHomeInstitutionRef institution) {
        // Same id-then-name-then-create order as findOrCreateEmployee; a created category takes
        // idOrName as its name.
        return findOrCreate(categories, findCategoryById(idOrName).orElseGetOptionalFrom(() -> findCategoryByName(idOrName, institution)),
                HrEmployeeCategory::new, idOrName, institution);
    }

    @Override
    public HrEmployeeCategory addHrEmployeeCategory(HrEmployeeCategory value) {
        // Delegates to addCategory, so both methods store through the same traced add.
        return addCategory(value);
    }

    @Override
    public HrEmployeeCategory updateHrEmployeeCategory(HrEmployeeCategory value) {
        // Delegates to updateCategory, so both methods store through the same traced update.
        return updateCategory(value);
    }

    @Override
    public HrEmployeeEchelon addEchelon(HrEmployeeEchelon value) {
        return echelons.addWithTrace(value);
    }

    @Override
    public HrEmployeeEchelon updateEchelon(HrEmployeeEchelon value) {
        return echelons.updateWithTrace(value);
    }

    @Override
    public boolean removeEchelon(String id, RemoveStrategy removeStrategy) {
        // Same removal path as employees, with the label "Echelon".
        return entityManager.removeById(echelons, id, removeStrategy, "Echelon");
    }

    @Override
    public Map<String, Boolean> removeEchelons(String[] ids) {
        // Same batch removal path as employees, with the label "Echelon".
        return entityManager.removeAllById(echelons, ids, "Echelon");
    }

    @Override
    public NOptional<HrEmployeeEchelonRef> findEchelonRefByName(String name, AppHomeInstitutionRef institution) {
        return findEchelonByName(name, institution).map(HrEmployeeEchelon::toRef);
    }

    @Override
    public NOptional<HrEmployeeEchelonRef> findEchelonRefById(String id) {
        return findEchelonById(id).map(HrEmployeeEchelon::toRef);
    }

    @Override
    public NOptional<HrEmployeeEchelon> findEchelonById(String id) {
        // Like the other id lookups, this is not scoped to an institution.
        return entityManager.findById(echelons, id, "Echelon");
    }

    @Override
    public NOptional<HrEmployeeEchelon> findEchelonByName(String name, AppHomeInstitutionRef institution) {
        // A fresh query per call, since findByName adds conditions to the query it is given.
        return findByName(echelons, new HrEmployeeEchelonQuery(), name, institution, "Echelon");
    }

    @Override
    public List<HrEmployeeEchelonRef> findEchelonRefsByQuery(HrEmployeeEchelonQuery query) {
        // Converts each loaded echelon with toRef, in query order.
        return findEchelonsByQuery(query).stream().map(HrEmployeeEchelon::toRef).collect(Collectors.toList());
    }

    @Override
    public List<HrEmployeeEchelon> findEchelonsByQuery(HrEmployeeEchelonQuery query) {
        return echelons.findByQuery(query);
    }

    @Override
    public AppPaginated<HrEmployeeEchelon> findPaginatedEchelonsByQuery(HrEmployeeEchelonQuery query) {
        // Paging settings come from the query itself.
        return echelons.findPaginatedByQuery(query);
    }

    @Override
    public NCreated<HrEmployeeEchelon> findOrCreateEchelon(String idOrName, AppHomeInstitutionRef institution) {
        // Same id-then-name-then-create order as findOrCreateEmployee; a created echelon takes
        // idOrName as its name.
        return findOrCreate(echelons, findEchelonById(idOrName).orElseGetOptionalFrom(() -> findEchelonByName(idOrName, institution)),
                HrEmployeeEchelon::new, idOrName, institution);
    }

    @Override
    public HrEmployeeFunction addFunction(HrEmployeeFunction value) {
        return functions.addWithTrace(value);
    }

    @Override
    public HrEmployeeFunction updateFunction(HrEmployeeFunction value) {
        return functions.updateWithTrace(value);
    }

    @Override
    public boolean removeFunction(String id, RemoveStrategy removeStrategy) {
        // Same removal path as employees, with the label "Function".
        return entityManager.removeById(functions, id, removeStrategy, "Function");
    }

    @Override
    public Map<String, Boolean> removeFunctions(String[] ids) {
        // Same batch removal path as employees, with the label "Function".
        return entityManager.removeAllById(functions, ids, "Function");
    }

    @Override
    public NOptional<HrEmployeeFunctionRef> findFunctionRefByName(String name, AppHomeInstitutionRef institution) {
        return findFunctionByName(name, institution).map(HrEmployeeFunction::toRef);
    }

    @Override
    public NOptional<HrEmployeeFunctionRef> findFunctionRefById(String id) {
        return findFunctionById(id).map(HrEmployeeFunction::toRef);
    }

    @Override
    public NOptional<HrEmployeeFunction> findFunctionById(String id) {
        // Like the other id lookups, this is not scoped to an institution.
        return entityManager.findById(functions, id, "Function");
    }

    @Override
    public NOptional<HrEmployeeFunction> findFunctionByName(String name, AppHomeInstitutionRef institution) {
        // A fresh query per call, since findByName adds conditions to the query it is given.
        return findByName(functions, new HrEmployeeFunctionQuery(), name, institution, "Function");
    }

    @Override
    public List<HrEmployeeFunctionRef> findFunctionRefsByQuery(HrEmployeeFunctionQuery query) {
        // Converts each loaded function with toRef, in query order.
        return findFunctionsByQuery(query).stream().map(HrEmployeeFunction::toRef).collect(Collectors.toList());
    }

    @Override
    public List<HrEmployeeFunction> findFunctionsByQuery(HrEmployeeFunctionQuery query) {
        return functions.findByQuery(query);
    }

    @Override
    public AppPaginated<HrEmployeeFunction> findPaginatedFunctionsByQuery(HrEmployeeFunctionQuery query) {
        // Paging settings come from the query itself.
        return functions.findPaginatedByQuery(query);
    }

    @Override
    public NCreated<HrEmployeeFunction> findOrCreateFunction(String idOrName, AppHomeInstitutionRef institution) {
        // Same id-then-name-then-create order as findOrCreateEmployee; a created function takes
        // idOrName as its name.
        return findOrCreate(functions, findFunctionById(idOrName).orElseGetOptionalFrom(() -> findFunctionByName(idOrName, institution)),
                HrEmployeeFunction::new, idOrName, institution);
    }

    /**
     * Marks the home institution as managed, or no longer: one that is not stored yet is stored
     * when it is enabled, under the id and name of the ref.
     */
    @Override
    public boolean enableHomeInstitutionWithEmployees(AppHomeInstitutionRef institution, boolean enable) {
        // The lookup uses only the ref's id; the ref's name matters only when a new institution is
        // created.
        NOptional<AppHomeInstitution> found = homeInstitutions.findById(institution.getId());
        // Enabling an unknown institution stores it already managed, so one call both creates and
        // enables it.
        if (found.isEmpty() && enable) {
            AppHomeInstitution created = new AppHomeInstitution();
            created.setId(institution.getId());
            created.setName(institution.getName());
            created.setManagedInstitution(true);
            homeInstitutions.addWithTrace(created);
            return true;
        }
        // Disabling an institution that was never stored changes nothing and reports false.
        if (found.isEmpty()) {
            return false;
        }
        // A stored institution gets its flag set to enable either way, so re-enabling an enabled
        // one still runs an update and returns true.
        AppHomeInstitution value = found.get();
        value.setManagedInstitution(enable);
        homeInstitutions.updateWithTrace(value);
        return true;
    }

    @Override
    public List<AppHomeInstitutionRef> findHomeInstitutionRefsWithEmployees() {
        // The managed flag is filtered in the query, so disabled institutions stay stored but are
        // left out of this list.
        return homeInstitutions.findByQuery(new AppHomeInstitutionQuery().whereManagedInstitution().is(true)).stream()
                .map(AppHomeInstitution::toRef).collect(Collectors.toList());
    }

    /**
     * Q must be the query type of the repo so that the name and institution conditions apply to
     * it. For example, entityName "Category" and name "Sales" give NOptional.ofNamedSingleton the
     * label "Category Sales" for the list it wraps.
     */
    private static <E extends AppHomeEntity, Q extends AppHomeEntityQuery<Q, ?>> NOptional<E> findByName(
            AppEntityRepo<E, ?, Q> repo, Q query, String name, AppHomeInstitutionRef institution, String entityName) {
        return NOptional.ofNamedSingleton(repo.findByQuery(query.whereName().is(name).whereHomeInstitution().is(institution)),
                entityName + " " + name);
    }

    /**
     * The caller has already run the id lookup into found. Only an empty result reaches the
     * creation branch, which builds a new entity and stores it.
     */
    private static <E extends AppHomeEntity> NCreated<E> findOrCreate(AppEntityRepo<E, ?, ?> repo, NOptional<E> found,
            Supplier<E> newEntity, String name, AppHomeInstitutionRef institution) {
        return found.map(NCreated::ofExisting).orElseGet(() -> {
            // Only the name and institution are set, so every other field keeps the new entity's
            // defaults.
            E item = newEntity.get();
            item.setName(name);
            item.setHomeInstitution(institution);
            // Wraps the value that addWithTrace returns rather than the unsaved item, marked as
            // newly created.
            return NCreated.ofNew(repo.addWithTrace(item));
        });
    }
}
