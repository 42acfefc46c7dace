/*
 * Implements the payroll service over one core repo per payroll entity; the constructor builds
 * every repo, and the add, update, remove, find and find-or-create methods of each entity use it.
 * The amount methods build on each other: calculateSalaryAmounts resolves a payment's variable
 * values through resolveVarValuesBySalaryPayment and sums its loan settlements. sum then groups
 * those per-payment amounts over the payments of the chosen salary periods, and svcAmounts or
 * employeeAmounts key the groups by institution or by employee and add a total. generateSalaries
 * runs the same per-payment calculation to build rows for the report, which salariesReport
 * compiles once and caches. Id lookups go through the entity manager with a label naming the
 * entity kind, while name lookups build a query and pass the matches to
 * NOptional.ofNamedSingleton.
 */
package net.obnevex.protos.modules.hr.payroll.service.impl;

import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.core.infra.decorator.AppModule;
import net.obnevex.protos.core.infra.decorator.PulledUp;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.core.infra.model.AppModuleType;
import net.obnevex.protos.core.infra.model.FsResource;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
import net.obnevex.protos.core.service.impl.entity.AppEntityManager;
import net.obnevex.protos.hr.employees.infra.entity.HrEmployee;
import net.obnevex.protos.hr.employees.infra.ref.HrEmployeeRef;
import net.obnevex.protos.hr.employees.service.api.HrEmployeesModule;
import net.obnevex.protos.hr.employees.service.impl.HrEmployeesModuleImpl;
import net.obnevex.protos.institutions.dal.mongodb.repo.MongoAppHomeInstitutionRepo;
import net.obnevex.protos.modules.fncperiods.infra.ref.FncPeriodRef;
import net.obnevex.protos.modules.fncperiods.service.api.FncPeriodsModule;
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
import net.obnevex.protos.modules.hr.payroll.infra.model.HrPayrollSalarySvcAmountsWithTotal;
import net.obnevex.protos.modules.hr.payroll.infra.model.HrPayrollSalaryVarValue;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollLoanQuery;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollLoanSettlementQuery;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollLoanTypeQuery;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollSalaryQuery;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollSalaryBonusTypeQuery;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollSalaryPaymentQuery;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollSalaryPeriodQuery;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollSalaryTypeQuery;
import net.obnevex.protos.modules.hr.payroll.infra.query.HrPayrollSalaryVarTypeQuery;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollLoanRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollLoanSettlementRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollLoanTypeRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryBonusTypeRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryPaymentRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryPeriodRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryTypeRef;
import net.obnevex.protos.modules.hr.payroll.infra.ref.HrPayrollSalaryVarTypeRef;
import net.obnevex.protos.modules.hr.payroll.service.api.HrPayrollModule;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.stereotype.Service;

/**
 * The Payroll module: every entity is stored through the core under its own class. A salary payment
 * has the base amount of its salary, plus the value of each variable of the salary's home
 * institution (the one the payment sets, else the variable's default value); the loan settlements
 * withheld from the payment are taken off that gross amount. The amounts of a period are summed over
 * the payments of its salary periods; the salary PDFs are filled from the JasperReports report
 * {@code reports/hr-payroll-salaries.jrxml}. The employees module lies outside protos.modules,
 * where the scan of 074 starts: the module brings it, with the institutions' repos it uses.
 */
@Service
@ComponentScan(basePackageClasses = {HrEmployeesModuleImpl.class, MongoAppHomeInstitutionRepo.class})
@AppModule(name = "Payroll", moduleType = AppModuleType.MAIN)
@PulledUp
public class HrPayrollModuleImpl implements HrPayrollModule {
    // Used for find and remove by id, where each call carries a label naming the entity kind, and
    // to build every repo below.
    private final AppEntityManager entityManager;
    // Employee lookups feed the report's employee names, the employee-keyed var values and the
    // salary created for an employee.
    private final HrEmployeesModule employees;
    // Only used to look up a fiscal period by id before salary periods are queried by it.
    private final FncPeriodsModule fncPeriods;
    // One repo per entity type, each built once in the constructor and never reassigned.
    private final AppEntityRepo<HrPayrollSalary, HrPayrollSalaryRef, HrPayrollSalaryQuery> salaries;
    private final AppEntityRepo<HrPayrollSalaryBonusType, HrPayrollSalaryBonusTypeRef, HrPayrollSalaryBonusTypeQuery> salaryBonusTypes;
    private final AppEntityRepo<HrPayrollLoan, HrPayrollLoanRef, HrPayrollLoanQuery> loans;
    private final AppEntityRepo<HrPayrollSalaryPayment, HrPayrollSalaryPaymentRef, HrPayrollSalaryPaymentQuery> salaryPayments;
    private final AppEntityRepo<HrPayrollSalaryType, HrPayrollSalaryTypeRef, HrPayrollSalaryTypeQuery> salaryTypes;
    private final AppEntityRepo<HrPayrollSalaryPeriod, HrPayrollSalaryPeriodRef, HrPayrollSalaryPeriodQuery> salaryPeriods;
    private final AppEntityRepo<HrPayrollLoanSettlement, HrPayrollLoanSettlementRef, HrPayrollLoanSettlementQuery> loanSettlements;
    private final AppEntityRepo<HrPayrollLoanType, HrPayrollLoanTypeRef, HrPayrollLoanTypeQuery> loanTypes;
    private final AppEntityRepo<HrPayrollSalaryVarType, HrPayrollSalaryVarTypeRef, HrPayrollSalaryVarTypeQuery> salaryVarTypes;
    // Compiled report, null until the first successful salariesReport call; only that synchronized
    // method reads or writes it.
    private JasperReport salariesReport;

    // Each repo is built through the entity manager. Its lambda pairs each named ref field with
    // the query selector of the same name. Entity types with no ref field to pair pass an empty
    // lambda.
    public HrPayrollModuleImpl(AppEntityManager entityManager, HrEmployeesModule employees, FncPeriodsModule fncPeriods) {
        this.entityManager = entityManager;
        this.employees = employees;
        this.fncPeriods = fncPeriods;
        // Salaries pair the employee and salary type fields; findOrCreateSalaryByEmployee and
        // resolveVarValuesByEmployeeId query on the employee one.
        salaries = entityManager.repo(HrPayrollSalary.class, HrPayrollSalaryRef.class, HrPayrollSalaryQuery.class,
                b -> b.whereRefQuerySelector("employee", b.getQuery().whereEmployee()).whereRefQuerySelector("salaryType", b.getQuery().whereSalaryType()));
        salaryBonusTypes = entityManager.repo(HrPayrollSalaryBonusType.class, HrPayrollSalaryBonusTypeRef.class, HrPayrollSalaryBonusTypeQuery.class,
                b -> {
        });
        loans = entityManager.repo(HrPayrollLoan.class, HrPayrollLoanRef.class, HrPayrollLoanQuery.class,
                b -> b.whereRefQuerySelector("employee", b.getQuery().whereEmployee()).whereRefQuerySelector("loanType", b.getQuery().whereLoanType()));
        // Payments pair three fields: salary, employee and salary period. generateSalaries,
        // addToSalaryPeriod, resolveVarValuesByEmployeeId and sum all query through these.
        salaryPayments = entityManager.repo(HrPayrollSalaryPayment.class, HrPayrollSalaryPaymentRef.class, HrPayrollSalaryPaymentQuery.class,
                b -> b.whereRefQuerySelector("salary", b.getQuery().whereSalary()).whereRefQuerySelector("employee", b.getQuery().whereEmployee()).whereRefQuerySelector("salaryPeriod", b.getQuery().whereSalaryPeriod()));
        salaryTypes = entityManager.repo(HrPayrollSalaryType.class, HrPayrollSalaryTypeRef.class, HrPayrollSalaryTypeQuery.class,
                b -> {
        });
        // The fncPeriod pairing is what salaryPeriodsOf queries on.
        salaryPeriods = entityManager.repo(HrPayrollSalaryPeriod.class, HrPayrollSalaryPeriodRef.class, HrPayrollSalaryPeriodQuery.class,
                b -> b.whereRefQuerySelector("fncPeriod", b.getQuery().whereFncPeriod()));
        // The salaryPayment pairing is what the loan total in calculateSalaryAmounts queries on.
        loanSettlements = entityManager.repo(HrPayrollLoanSettlement.class, HrPayrollLoanSettlementRef.class, HrPayrollLoanSettlementQuery.class,
                b -> b.whereRefQuerySelector("loan", b.getQuery().whereLoan()).whereRefQuerySelector("salaryPayment", b.getQuery().whereSalaryPayment()));
        loanTypes = entityManager.repo(HrPayrollLoanType.class, HrPayrollLoanTypeRef.class, HrPayrollLoanTypeQuery.class,
                b -> {
        });
        salaryVarTypes = entityManager.repo(HrPayrollSalaryVarType.class, HrPayrollSalaryVarTypeRef.class, HrPayrollSalaryVarTypeQuery.class,
                b -> {
        });
    }

    // Add and update of every entity go through the repo's traced variants and return what those
    // give back.
    @Override
    public HrPayrollSalary addSalary(HrPayrollSalary value) {
        return salaries.addWithTrace(value);
    }

    @Override
    public HrPayrollSalary updateSalary(HrPayrollSalary value) {
        return salaries.updateWithTrace(value);
    }

    @Override
    public boolean removeSalary(String id, RemoveStrategy removeStrategy) {
        // The strategy and the label are handed on to the entity manager, and its boolean comes
        // back as it is.
        return entityManager.removeById(salaries, id, removeStrategy, "Salary");
    }

    @Override
    public Map<String, Boolean> removeSalaries(String[] ids) {
        // Returns the entity manager's map, which reports on each given id; no strategy is passed
        // for bulk removal.
        return entityManager.removeAllById(salaries, ids, "Salary");
    }

    @Override
    public NOptional<HrPayrollSalaryRef> findSalaryRefByName(String name, AppHomeInstitutionRef institution) {
        // The ref variants reuse the entity lookups and only map the result to a ref, so they
        // match on the same terms.
        return findSalaryByName(name, institution).map(HrPayrollSalary::toRef);
    }

    @Override
    public NOptional<HrPayrollSalaryRef> findSalaryRefById(String id) {
        return findSalaryById(id).map(HrPayrollSalary::toRef);
    }

    @Override
    public NOptional<HrPayrollSalary> findSalaryById(String id) {
        return entityManager.findById(salaries, id, "Salary");
    }

    @Override
    public NOptional<HrPayrollSalary> findSalaryByName(String name, AppHomeInstitutionRef institution) {
        // A name only matches within the given institution, so the same name can be looked up
        // separately in each institution; the name also goes into the label.
        return NOptional.ofNamedSingleton(salaries.findByQuery(new HrPayrollSalaryQuery().whereName().is(name).whereHomeInstitution().is(institution)), "Salary " + name);
    }

    @Override
    public List<HrPayrollSalaryRef> findSalaryRefsByQuery(HrPayrollSalaryQuery query) {
        return findSalariesByQuery(query).stream().map(HrPayrollSalary::toRef).collect(Collectors.toList());
    }

    @Override
    public List<HrPayrollSalary> findSalariesByQuery(HrPayrollSalaryQuery query) {
        return salaries.findByQuery(query);
    }

    @Override
    public AppPaginated<HrPayrollSalary> findPaginatedSalariesByQuery(HrPayrollSalaryQuery query) {
        return salaries.findPaginatedByQuery(query);
    }

    @Override
    public NCreated<HrPayrollSalary> findOrCreateSalary(String idOrName, AppHomeInstitutionRef institution) {
        // The string is tried first as an id and only then as a name in the institution. When
        // neither matches, a new salary is added with the institution set here, and findOrCreate
        // gives it the string as its name. Example: "Ops" with no such id or name adds a salary
        // named Ops in that institution.
        return findOrCreate(salaries, findSalaryById(idOrName).orElseGetOptionalFrom(() -> findSalaryByName(idOrName, institution)), () -> {
            HrPayrollSalary item = new HrPayrollSalary();
            item.setHomeInstitution(institution);
            return item;
        }, idOrName);
    }

    @Override
    public HrPayrollSalaryBonusType addSalaryBonusType(HrPayrollSalaryBonusType value) {
        return salaryBonusTypes.addWithTrace(value);
    }

    @Override
    public HrPayrollSalaryBonusType updateSalaryBonusType(HrPayrollSalaryBonusType value) {
        return salaryBonusTypes.updateWithTrace(value);
    }

    @Override
    public boolean removeSalaryBonusType(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeById(salaryBonusTypes, id, removeStrategy, "Salary bonus type");
    }

    @Override
    public Map<String, Boolean> removeSalaryBonusTypes(String[] ids) {
        return entityManager.removeAllById(salaryBonusTypes, ids, "Salary bonus type");
    }

    @Override
    public NOptional<HrPayrollSalaryBonusTypeRef> findSalaryBonusTypeRefByName(String name) {
        return findSalaryBonusTypeByName(name).map(HrPayrollSalaryBonusType::toRef);
    }

    @Override
    public NOptional<HrPayrollSalaryBonusTypeRef> findSalaryBonusTypeRefById(String id) {
        return findSalaryBonusTypeById(id).map(HrPayrollSalaryBonusType::toRef);
    }

    @Override
    public NOptional<HrPayrollSalaryBonusType> findSalaryBonusTypeById(String id) {
        return entityManager.findById(salaryBonusTypes, id, "Salary bonus type");
    }

    @Override
    public NOptional<HrPayrollSalaryBonusType> findSalaryBonusTypeByName(String name) {
        // Bonus types carry no institution: the name lookup and the new entity made in
        // findOrCreateSalaryBonusType are global.
        return NOptional.ofNamedSingleton(salaryBonusTypes.findByQuery(new HrPayrollSalaryBonusTypeQuery().whereName().is(name)), "Salary bonus type " + name);
    }

    @Override
    public List<HrPayrollSalaryBonusTypeRef> findSalaryBonusTypeRefsByQuery(HrPayrollSalaryBonusTypeQuery query) {
        return findSalaryBonusTypesByQuery(query).stream().map(HrPayrollSalaryBonusType::toRef).collect(Collectors.toList());
    }

    @Override
    public List<HrPayrollSalaryBonusType> findSalaryBonusTypesByQuery(HrPayrollSalaryBonusTypeQuery query) {
        return salaryBonusTypes.findByQuery(query);
    }

    @Override
    public AppPaginated<HrPayrollSalaryBonusType> findPaginatedSalaryBonusTypesByQuery(HrPayrollSalaryBonusTypeQuery query) {
        return salaryBonusTypes.findPaginatedByQuery(query);
    }

    @Override
    public NCreated<HrPayrollSalaryBonusType> findOrCreateSalaryBonusType(String idOrName) {
        // The entity is built with its no-argument constructor; findOrCreate sets only its name
        // before the add.
        return findOrCreate(salaryBonusTypes, findSalaryBonusTypeById(idOrName).orElseGetOptionalFrom(() -> findSalaryBonusTypeByName(idOrName)), HrPayrollSalaryBonusType::new, idOrName);
    }

    @Override
    public HrPayrollLoan addLoan(HrPayrollLoan value) {
        return loans.addWithTrace(value);
    }

    @Override
    public HrPayrollLoan updateLoan(HrPayrollLoan value) {
        return loans.updateWithTrace(value);
    }

    @Override
    public boolean removeLoan(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeById(loans, id, removeStrategy, "Loan");
    }

    @Override
    public Map<String, Boolean> removeLoans(String[] ids) {
        return entityManager.removeAllById(loans, ids, "Loan");
    }

    @Override
    public NOptional<HrPayrollLoanRef> findLoanRefByName(String name, AppHomeInstitutionRef institution) {
        return findLoanByName(name, institution).map(HrPayrollLoan::toRef);
    }

    @Override
    public NOptional<HrPayrollLoanRef> findLoanRefById(String id) {
        return findLoanById(id).map(HrPayrollLoan::toRef);
    }

    @Override
    public NOptional<HrPayrollLoan> findLoanById(String id) {
        return entityManager.findById(loans, id, "Loan");
    }

    @Override
    public NOptional<HrPayrollLoan> findLoanByName(String name, AppHomeInstitutionRef institution) {
        // Loans, like salaries, are matched by name only within the institution.
        return NOptional.ofNamedSingleton(loans.findByQuery(new HrPayrollLoanQuery().whereName().is(name).whereHomeInstitution().is(institution)), "Loan " + name);
    }

    @Override
    public List<HrPayrollLoanRef> findLoanRefsByQuery(HrPayrollLoanQuery query) {
        return findLoansByQuery(query).stream().map(HrPayrollLoan::toRef).collect(Collectors.toList());
    }

    @Override
    public List<HrPayrollLoan> findLoansByQuery(HrPayrollLoanQuery query) {
        return loans.findByQuery(query);
    }

    @Override
    public AppPaginated<HrPayrollLoan> findPaginatedLoansByQuery(HrPayrollLoanQuery query) {
        return loans.findPaginatedByQuery(query);
    }

    @Override
    public NCreated<HrPayrollLoan> findOrCreateLoan(String idOrName, AppHomeInstitutionRef institution) {
        // A new loan gets only the institution and, through findOrCreate, the string as its name;
        // it has no employee or loan type until it is updated.
        return findOrCreate(loans, findLoanById(idOrName).orElseGetOptionalFrom(() -> findLoanByName(idOrName, institution)), () -> {
            HrPayrollLoan item = new HrPayrollLoan();
            item.setHomeInstitution(institution);
            return item;
        }, idOrName);
    }

    @Override
    public HrPayrollSalaryPayment addSalaryPayment(HrPayrollSalaryPayment value) {
        return salaryPayments.addWithTrace(value);
    }

    @Override
    public HrPayrollSalaryPayment updateSalaryPayment(HrPayrollSalaryPayment value) {
        return salaryPayments.updateWithTrace(value);
    }

    @Override
    public boolean removeSalaryPayment(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeById(salaryPayments, id, removeStrategy, "Salary payment");
    }

    @Override
    public Map<String, Boolean> removeSalaryPayments(String[] ids) {
        return entityManager.removeAllById(salaryPayments, ids, "Salary payment");
    }

    @Override
    public NOptional<HrPayrollSalaryPaymentRef> findSalaryPaymentRefByName(String name) {
        return findSalaryPaymentByName(name).map(HrPayrollSalaryPayment::toRef);
    }

    @Override
    public NOptional<HrPayrollSalaryPaymentRef> findSalaryPaymentRefById(String id) {
        return findSalaryPaymentById(id).map(HrPayrollSalaryPayment::toRef);
    }

    @Override
    public NOptional<HrPayrollSalaryPayment> findSalaryPaymentById(String id) {
        return entityManager.findById(salaryPayments, id, "Salary payment");
    }

    @Override
    public NOptional<HrPayrollSalaryPayment> findSalaryPaymentByName(String name) {
        // Payment names carry no institution scope. Payments have no find-or-create method here:
        // addToSalaryPeriod and the report build them instead.
        return NOptional.ofNamedSingleton(salaryPayments.findByQuery(new HrPayrollSalaryPaymentQuery().whereName().is(name)), "Salary payment " + name);
    }

    @Override
    public List<HrPayrollSalaryPaymentRef> findSalaryPaymentRefsByQuery(HrPayrollSalaryPaymentQuery query) {
        return findSalaryPaymentsByQuery(query).stream().map(HrPayrollSalaryPayment::toRef).collect(Collectors.toList());
    }

    @Override
    public List<HrPayrollSalaryPayment> findSalaryPaymentsByQuery(HrPayrollSalaryPaymentQuery query) {
        return salaryPayments.findByQuery(query);
    }

    @Override
    public AppPaginated<HrPayrollSalaryPayment> findPaginatedSalaryPaymentsByQuery(HrPayrollSalaryPaymentQuery query) {
        return salaryPayments.findPaginatedByQuery(query);
    }

    @Override
    public HrPayrollSalaryType addSalaryType(HrPayrollSalaryType value) {
        return salaryTypes.addWithTrace(value);
    }

    @Override
    public HrPayrollSalaryType updateSalaryType(HrPayrollSalaryType value) {
        return salaryTypes.updateWithTrace(value);
    }

    @Override
    public boolean removeSalaryType(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeById(salaryTypes, id, removeStrategy, "Salary type");
    }

    @Override
    public Map<String, Boolean> removeSalaryTypes(String[] ids) {
        return entityManager.removeAllById(salaryTypes, ids, "Salary type");
    }

    @Override
    public NOptional<HrPayrollSalaryTypeRef> findSalaryTypeRefByName(String name) {
        return findSalaryTypeByName(name).map(HrPayrollSalaryType::toRef);
    }

    @Override
    public NOptional<HrPayrollSalaryTypeRef> findSalaryTypeRefById(String id) {
        return findSalaryTypeById(id).map(HrPayrollSalaryType::toRef);
    }

    @Override
    public NOptional<HrPayrollSalaryType> findSalaryTypeById(String id) {
        return entityManager.findById(salaryTypes, id, "Salary type");
    }

    @Override
    public NOptional<HrPayrollSalaryType> findSalaryTypeByName(String name) {
        // Salary types are global, so a name matches across every institution.
        return NOptional.ofNamedSingleton(salaryTypes.findByQuery(new HrPayrollSalaryTypeQuery().whereName().is(name)), "Salary type " + name);
    }

    @Override
    public List<HrPayrollSalaryTypeRef> findSalaryTypeRefsByQuery(HrPayrollSalaryTypeQuery query) {
        return findSalaryTypesByQuery(query).stream().map(HrPayrollSalaryType::toRef).collect(Collectors.toList());
    }

    @Override
    public List<HrPayrollSalaryType> findSalaryTypesByQuery(HrPayrollSalaryTypeQuery query) {
        return salaryTypes.findByQuery(query);
    }

    @Override
    public AppPaginated<HrPayrollSalaryType> findPaginatedSalaryTypesByQuery(HrPayrollSalaryTypeQuery query) {
        return salaryTypes.findPaginatedByQuery(query);
    }

    @Override
    public NCreated<HrPayrollSalaryType> findOrCreateSalaryType(String idOrName) {
        // A new salary type carries nothing but the string as its name.
        return findOrCreate(salaryTypes, findSalaryTypeById(idOrName).orElseGetOptionalFrom(() -> findSalaryTypeByName(idOrName)), HrPayrollSalaryType::new, idOrName);
    }

    @Override
    public HrPayrollSalaryPeriod addSalaryPeriod(HrPayrollSalaryPeriod value) {
        return salaryPeriods.addWithTrace(value);
    }

    @Override
    public HrPayrollSalaryPeriod updateSalaryPeriod(HrPayrollSalaryPeriod value) {
        return salaryPeriods.updateWithTrace(value);
    }

    @Override
    public boolean removeSalaryPeriod(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeById(salaryPeriods, id, removeStrategy, "Salary period");
    }

    @Override
    public Map<String, Boolean> removeSalaryPeriods(String[] ids) {
        return entityManager.removeAllById(salaryPeriods, ids, "Salary period");
    }

    @Override
    public NOptional<HrPayrollSalaryPeriodRef> findSalaryPeriodRefByName(String name) {
        return findSalaryPeriodByName(name).map(HrPayrollSalaryPeriod::toRef);
    }

    @Override
    public NOptional<HrPayrollSalaryPeriodRef> findSalaryPeriodRefById(String id) {
        return findSalaryPeriodById(id).map(HrPayrollSalaryPeriod::toRef);
    }

    @Override
    public NOptional<HrPayrollSalaryPeriod> findSalaryPeriodById(String id) {
        return entityManager.findById(salaryPeriods, id, "Salary period");
    }

    @Override
    public NOptional<HrPayrollSalaryPeriod> findSalaryPeriodByName(String name) {
        // Name lookup of salary periods; findOrCreateSalaryPeriod does not use it, because it
        // builds its own query on id, short name or name.
        return NOptional.ofNamedSingleton(salaryPeriods.findByQuery(new HrPayrollSalaryPeriodQuery().whereName().is(name)), "Salary period " + name);
    }

    @Override
    public List<HrPayrollSalaryPeriodRef> findSalaryPeriodRefsByQuery(HrPayrollSalaryPeriodQuery query) {
        return findSalaryPeriodsByQuery(query).stream().map(HrPayrollSalaryPeriod::toRef).collect(Collectors.toList());
    }

    @Override
    public List<HrPayrollSalaryPeriod> findSalaryPeriodsByQuery(HrPayrollSalaryPeriodQuery query) {
        return salaryPeriods.findByQuery(query);
    }

    @Override
    public AppPaginated<HrPayrollSalaryPeriod> findPaginatedSalaryPeriodsByQuery(HrPayrollSalaryPeriodQuery query) {
        return salaryPeriods.findPaginatedByQuery(query);
    }

    @Override
    public HrPayrollLoanSettlement addLoanSettlement(HrPayrollLoanSettlement value) {
        return loanSettlements.addWithTrace(value);
    }

    @Override
    public HrPayrollLoanSettlement updateLoanSettlement(HrPayrollLoanSettlement value) {
        return loanSettlements.updateWithTrace(value);
    }

    @Override
    public boolean removeLoanSettlement(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeById(loanSettlements, id, removeStrategy, "Loan settlement");
    }

    @Override
    public Map<String, Boolean> removeLoanSettlements(String[] ids) {
        return entityManager.removeAllById(loanSettlements, ids, "Loan settlement");
    }

    @Override
    public NOptional<HrPayrollLoanSettlementRef> findLoanSettlementRefByName(String name) {
        return findLoanSettlementByName(name).map(HrPayrollLoanSettlement::toRef);
    }

    @Override
    public NOptional<HrPayrollLoanSettlementRef> findLoanSettlementRefById(String id) {
        return findLoanSettlementById(id).map(HrPayrollLoanSettlement::toRef);
    }

    @Override
    public NOptional<HrPayrollLoanSettlement> findLoanSettlementById(String id) {
        return entityManager.findById(loanSettlements, id, "Loan settlement");
    }

    @Override
    public NOptional<HrPayrollLoanSettlement> findLoanSettlementByName(String name) {
        // Settlements are looked up by name without any loan or payment scope.
        return NOptional.ofNamedSingleton(loanSettlements.findByQuery(new HrPayrollLoanSettlementQuery().whereName().is(name)), "Loan settlement " + name);
    }

    @Override
    public List<HrPayrollLoanSettlementRef> findLoanSettlementRefsByQuery(HrPayrollLoanSettlementQuery query) {
        return findLoanSettlementsByQuery(query).stream().map(HrPayrollLoanSettlement::toRef).collect(Collectors.toList());
    }

    @Override
    public List<HrPayrollLoanSettlement> findLoanSettlementsByQuery(HrPayrollLoanSettlementQuery query) {
        return loanSettlements.findByQuery(query);
    }

    @Override
    public AppPaginated<HrPayrollLoanSettlement> findPaginatedLoanSettlementsByQuery(HrPayrollLoanSettlementQuery query) {
        return loanSettlements.findPaginatedByQuery(query);
    }

    @Override
    public HrPayrollLoanType addLoanType(HrPayrollLoanType value) {
        return loanTypes.addWithTrace(value);
    }

    @Override
    public HrPayrollLoanType updateLoanType(HrPayrollLoanType value) {
        return loanTypes.updateWithTrace(value);
    }

    @Override
    public boolean removeLoanType(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeById(loanTypes, id, removeStrategy, "Loan type");
    }

    @Override
    public Map<String, Boolean> removeLoanTypes(String[] ids) {
        return entityManager.removeAllById(loanTypes, ids, "Loan type");
    }

    @Override
    public NOptional<HrPayrollLoanTypeRef> findLoanTypeRefByName(String name) {
        return findLoanTypeByName(name).map(HrPayrollLoanType::toRef);
    }

    @Override
    public NOptional<HrPayrollLoanTypeRef> findLoanTypeRefById(String id) {
        return findLoanTypeById(id).map(HrPayrollLoanType::toRef);
    }

    @Override
    public NOptional<HrPayrollLoanType> findLoanTypeById(String id) {
        return entityManager.findById(loanTypes, id, "Loan type");
    }

    @Override
    public NOptional<HrPayrollLoanType> findLoanTypeByName(String name) {
        // Loan types are global, like salary types.
        return NOptional.ofNamedSingleton(loanTypes.findByQuery(new HrPayrollLoanTypeQuery().whereName().is(name)), "Loan type " + name);
    }

    @Override
    public List<HrPayrollLoanTypeRef> findLoanTypeRefsByQuery(HrPayrollLoanTypeQuery query) {
        return findLoanTypesByQuery(query).stream().map(HrPayrollLoanType::toRef).collect(Collectors.toList());
    }

    @Override
    public List<HrPayrollLoanType> findLoanTypesByQuery(HrPayrollLoanTypeQuery query) {
        return loanTypes.findByQuery(query);
    }

    @Override
    public AppPaginated<HrPayrollLoanType> findPaginatedLoanTypesByQuery(HrPayrollLoanTypeQuery query) {
        return loanTypes.findPaginatedByQuery(query);
    }

    @Override
    public NCreated<HrPayrollLoanType> findOrCreateLoanType(String idOrName) {
        // A new loan type carries only the string as its name.
        return findOrCreate(loanTypes, findLoanTypeById(idOrName).orElseGetOptionalFrom(() -> findLoanTypeByName(idOrName)), HrPayrollLoanType::new, idOrName);
    }

    @Override
    public HrPayrollSalaryVarType addSalaryVarType(HrPayrollSalaryVarType value) {
        return salaryVarTypes.addWithTrace(value);
    }

    @Override
    public HrPayrollSalaryVarType updateSalaryVarType(HrPayrollSalaryVarType value) {
        return salaryVarTypes.updateWithTrace(value);
    }

    @Override
    public boolean removeSalaryVarType(String id, RemoveStrategy removeStrategy) {
        return entityManager.removeById(salaryVarTypes, id, removeStrategy, "Salary var type");
    }

    @Override
    public Map<String, Boolean> removeSalaryVarTypes(String[] ids) {
        return entityManager.removeAllById(salaryVarTypes, ids, "Salary var type");
    }

    @Override
    public NOptional<HrPayrollSalaryVarTypeRef> findSalaryVarTypeRefByName(String name, AppHomeInstitutionRef institution) {
        return findSalaryVarTypeByName(name, institution).map(HrPayrollSalaryVarType::toRef);
    }

    @Override
    public NOptional<HrPayrollSalaryVarTypeRef> findSalaryVarTypeRefById(String id) {
        return findSalaryVarTypeById(id).map(HrPayrollSalaryVarType::toRef);
    }

    @Override
    public NOptional<HrPayrollSalaryVarType> findSalaryVarTypeById(String id) {
        return entityManager.findById(salaryVarTypes, id, "Salary var type");
    }

    @Override
    public NOptional<HrPayrollSalaryVarType> findSalaryVarTypeByName(String name, AppHomeInstitutionRef institution) {
        // The institution scope matters here because resolveVarValuesBySalaryPayment picks var
        // types by the salary's home institution; a var type of another institution never adds to
        // a salary.
        return NOptional.ofNamedSingleton(salaryVarTypes.findByQuery(new HrPayrollSalaryVarTypeQuery().whereName().is(name).whereHomeInstitution().is(institution)), "Salary var type " + name);
    }

    @Override
    public List<HrPayrollSalaryVarTypeRef> findSalaryVarTypeRefsByQuery(HrPayrollSalaryVarTypeQuery query) {
        return findSalaryVarTypesByQuery(query).stream().map(HrPayrollSalaryVarType::toRef).collect(Collectors.toList());
    }

    @Override
    public List<HrPayrollSalaryVarType> findSalaryVarTypesByQuery(HrPayrollSalaryVarTypeQuery query) {
        return salaryVarTypes.findByQuery(query);
    }

    @Override
    public AppPaginated<HrPayrollSalaryVarType> findPaginatedSalaryVarTypesByQuery(HrPayrollSalaryVarTypeQuery query) {
        return salaryVarTypes.findPaginatedByQuery(query);
    }

    @Override
    public NCreated<HrPayrollSalaryVarType> findOrCreateSalaryVarType(String idOrName, AppHomeInstitutionRef institution) {
        // The new var type gets the institution, so it at once takes part in the var values of
        // that institution's salaries, through its default value.
        return findOrCreate(salaryVarTypes, findSalaryVarTypeById(idOrName).orElseGetOptionalFrom(() -> findSalaryVarTypeByName(idOrName, institution)), () -> {
            HrPayrollSalaryVarType item = new HrPayrollSalaryVarType();
            item.setHomeInstitution(institution);
            return item;
        }, idOrName);
    }

    /**
     * The period of the given one's id, else of its short name (or of that id: the WS hands an id
     * or a name there), else of its name; the given one, added, when none is found.
     */
    @Override
    public NCreated<HrPayrollSalaryPeriod> findOrCreateSalaryPeriod(HrPayrollSalaryPeriod value) {
        // Exactly one criterion goes into the query: the id wins over the short name and the short
        // name over the name, so a value that has both an id and a short name is matched on its id
        // alone.
        HrPayrollSalaryPeriodQuery query = new HrPayrollSalaryPeriodQuery();
        if (!NBlankable.isBlank(value.getId())) {
            query.whereId().is(value.getId());
        } else if (!NBlankable.isBlank(value.getShortName())) {
            query.whereShortName().is(value.getShortName());
        } else {
            // With both id and short name blank, the name is the only criterion, even when it is
            // blank too.
            query.whereName().is(value.getName());
        }
        // The first match is kept. When nothing matches, a blank id makes the short name be tried
        // as an id, while a given id makes this lookup get null. Only when both miss is the given
        // value added as it is, with none of its fields filled in.
        return NOptional.ofNamedFirst(salaryPeriods.findByQuery(query), "Salary period")
                .orElseGetOptionalFrom(() -> findSalaryPeriodById(NBlankable.isBlank(value.getId()) ? value.getShortName() : null)).map(NCreated::ofExisting)
                .orElseGet(() -> NCreated.ofNew(salaryPeriods.addWithTrace(value)));
    }

    /**
     * A PDF of the salaries of those ids: a line for each of their payments (or for the salary
     * alone when it has none) with the employee and the amounts.
     */
    @Override
    public FsResource generateSalaries(List<String> ids) {
        // Null ids count as none. Each id is looked up and get() is taken on it before any row is
        // built, so every id must name an existing salary.
        List<HrPayrollSalary> found = (ids == null ? List.<String>of() : ids).stream().map(id -> findSalaryById(id).get()).toList();
        List<Map<String, ?>> rows = new ArrayList<>();
        for (HrPayrollSalary salary : found) {
            // Every payment of the salary goes in, across all periods, and each becomes one row.
            List<HrPayrollSalaryPayment> payments = salaryPayments.findByQuery(new HrPayrollSalaryPaymentQuery().whereSalary().is(salary.toRef()));
            // A salary with no payment still gets a row. The unsaved payment that points at it
            // lets calculateSalaryAmounts run, and because it has no id, no loan settlements are
            // looked up for it.
            if (payments.isEmpty()) {
                HrPayrollSalaryPayment none = new HrPayrollSalaryPayment();
                none.setSalary(salary.toRef());
                payments = List.of(none);
            }
            for (HrPayrollSalaryPayment payment : payments) {
                HrPayrollSalaryAmounts a = calculateSalaryAmounts(payment);
                Map<String, Object> row = new HashMap<>();
                // The employee's current name is preferred, the name held on the salary's ref is
                // the fallback when the employee is not found, and the value is null when the
                // salary has no employee.
                row.put("employee", salary.getEmployee() == null ? null
                        : employees.findEmployeeById(salary.getEmployee().getId()).map(HrEmployee::getName).orElse(salary.getEmployee().getName()));
                row.put("salary", salary.getName());
                // The period name is looked up again for each row; a payment with no period, like
                // the unsaved one above, gets null.
                row.put("period", payment.getSalaryPeriod() == null ? null : findSalaryPeriodById(payment.getSalaryPeriod().getId()).map(AppEntity::getName).orNull());
                // These keys are the field names the rows hand to JRMapCollectionDataSource; a key
                // renamed here no longer matches the report field that reads it.
                row.put("baseAmount", a.getBaseAmount());
                row.put("varAmount", a.getVarAmount());
                row.put("grossAmount", a.getGrossAmount());
                row.put("loanAmount", a.getLoanAmount());
                row.put("netAmount", a.getNetAmount());
                rows.add(row);
            }
        }
        try {
            // The report gets an empty parameter map and only the rows. An empty id list still
            // goes through fill and export, with an empty row list.
            byte[] pdf = JasperExportManager.exportReportToPdf(JasperFillManager.fillReport(salariesReport(), new HashMap<>(), new JRMapCollectionDataSource(rows)));
            // The name is singular only for exactly one salary; zero salaries or several give
            // salaries.pdf.
            return new FsResource(found.size() == 1 ? "salary.pdf" : "salaries.pdf", "application/pdf", pdf);
        } catch (JRException e) {
            // Jasper's checked JRException is wrapped in an unchecked IllegalStateException that
            // keeps it as the cause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Adds a payment in the salary period of that id for each salary of those ids that has none in it.
     */
    @Override
    public HrPayrollSalaryPeriodRef addToSalaryPeriod(String id, List<String> salaryIds) {
        // The period and every salary are looked up before anything is added, so a bad salary id
        // stops the call before any payment is written.
        HrPayrollSalaryPeriod period = findSalaryPeriodById(id).get();
        List<HrPayrollSalary> found = (salaryIds == null ? List.<String>of() : salaryIds).stream().map(s -> findSalaryById(s).get()).toList();
        for (HrPayrollSalary salary : found) {
            // Any payment already linked to this salary and period, whatever its name, blocks a
            // new one, so calling again with the same ids adds nothing more.
            if (salaryPayments.findByQuery(new HrPayrollSalaryPaymentQuery().whereSalary().is(salary.toRef()).whereSalaryPeriod().is(period.toRef())).isEmpty()) {
                HrPayrollSalaryPayment payment = new HrPayrollSalaryPayment();
                // Example: a salary named Ops and a period named Q1 give a payment named Ops Q1.
                payment.setName(salary.getName() + " " + period.getName());
                payment.setSalary(salary.toRef());
                // The employee is copied from the salary so that the payment can be found by
                // employee, which resolveVarValuesByEmployeeId depends on.
                payment.setEmployee(salary.getEmployee());
                payment.setSalaryPeriod(period.toRef());
                salaryPayments.addWithTrace(payment);
            }
        }
        // Returns the period's ref whether or not any payment was added.
        return period.toRef();
    }

    @Override
    public List<HrPayrollSalaryVarValue> resolveVarValuesBySalaryPaymentId(HrPayrollSalaryPaymentRef ref) {
        // A null ref passes a null id to the lookup; the payment must exist for get() to yield it.
        return resolveVarValuesBySalaryPayment(findSalaryPaymentById(ref == null ? null : ref.getId()).get());
    }

    /**
     * The values of the variables of those ids (all when none is given) in the employee's payment of
     * the salary period, or in a payment of the employee's salary that sets none when there is no payment.
     */
    @Override
    public List<HrPayrollSalaryVarValue> resolveVarValuesByEmployeeId(HrEmployeeRef employee, HrPayrollSalaryPeriodRef salaryPeriod, List varList) {
        // Both the employee and the period must exist; each is looked up by the id of its ref, and
        // a null ref passes a null id.
        HrEmployee found = employees.findEmployeeById(employee == null ? null : employee.getId()).get();
        HrPayrollSalaryPeriod period = findSalaryPeriodById(salaryPeriod == null ? null : salaryPeriod.getId()).get();
        // The employee's first payment in the period is used. When there is none, an unsaved
        // payment of the employee's first salary is built; it sets no values, so every variable
        // comes back at its default. An employee with no salary at all makes that inner get()
        // fail.
        HrPayrollSalaryPayment payment = NOptional.ofNamedFirst(salaryPayments.findByQuery(new HrPayrollSalaryPaymentQuery()
                .whereEmployee().is(found.toRef()).whereSalaryPeriod().is(period.toRef())), "Salary payment").orElseGet(() -> {
            HrPayrollSalaryPayment none = new HrPayrollSalaryPayment();
            none.setSalary(NOptional.ofNamedFirst(salaries.findByQuery(new HrPayrollSalaryQuery().whereEmployee().is(found.toRef())),
                    "Salary of " + found.getName()).get().toRef());
            return none;
        });
        // The filter list is raw, and its elements are compared through contains with each var
        // type's id string, so only id strings can match. A null or empty list keeps every value.
        List<?> wanted = varList == null ? List.of() : varList;
        return resolveVarValuesBySalaryPayment(payment).stream()
                .filter(v -> wanted.isEmpty() || wanted.contains(v.getVarType().getId())).collect(Collectors.toList());
    }

    /**
     * The value of each variable of the salary's home institution: the one the payment sets, else
     * the variable's default value.
     */
    @Override
    public List<HrPayrollSalaryVarValue> resolveVarValuesBySalaryPayment(HrPayrollSalaryPayment payment) {
        // The payment's salary must exist; its home institution decides which variables apply.
        HrPayrollSalary salary = findSalaryById(payment.getSalary() == null ? null : payment.getSalary().getId()).get();
        // Holds the values the payment sets, keyed by var type id. Entries without a var type are
        // dropped, and when a var type repeats, the last value wins.
        Map<String, Double> set = new HashMap<>();
        if (payment.getVarValues() != null) {
            payment.getVarValues().stream().filter(v -> v.getVarType() != null).forEach(v -> set.put(v.getVarType().getId(), v.getValue()));
        }
        // The result follows the institution's var types, not the payment's values. A value set
        // for a var type of another institution is ignored, and a var type with no value gets its
        // default. Example: type A with default 10 and type B with default 5, with the payment
        // setting B to 7, give A 10 and B 7.
        return salaryVarTypes.findByQuery(new HrPayrollSalaryVarTypeQuery().whereHomeInstitution().is(salary.getHomeInstitution())).stream()
                .map(t -> new HrPayrollSalaryVarValue(t.toRef(), set.getOrDefault(t.getId(), t.getDefaultValue()))).collect(Collectors.toList());
    }

    /**
     * The salary of the employee of that id; a new one, named after the employee in its home
     * institution, when it has none.
     */
    @Override
    public NOptional<HrPayrollSalary> findOrCreateSalaryByEmployee(String employeeId) {
        // An unknown employee gives an empty result and creates nothing; a known employee with
        // several salaries gets the first one found.
        return employees.findEmployeeById(employeeId).map(employee -> NOptional.ofNamedFirst(
                salaries.findByQuery(new HrPayrollSalaryQuery().whereEmployee().is(employee.toRef())), "Salary").orElseGet(() -> {
            HrPayrollSalary salary = new HrPayrollSalary();
            salary.setName(employee.getName());
            salary.setEmployee(employee.toRef());
            // The institution is copied from the employee so that the new salary's var values come
            // from that institution's var types.
            salary.setHomeInstitution(employee.getHomeInstitution());
            return salaries.addWithTrace(salary);
        }));
    }

    @Override
    public HrPayrollSalaryAmounts calculateSalaryAmounts(HrPayrollSalaryPayment payment) {
        // The payment's salary must exist; every amount below is read from it or from the payment.
        HrPayrollSalary salary = findSalaryById(payment.getSalary() == null ? null : payment.getSalary().getId()).get();
        HrPayrollSalaryAmounts amounts = new HrPayrollSalaryAmounts();
        // An unsaved payment, one with a blank id, gets no payment ref, which also skips the loan
        // lookup below.
        amounts.setSalaryPayment(NBlankable.isBlank(payment.getId()) ? null : payment.toRef());
        amounts.setEmployee(salary.getEmployee());
        amounts.setHomeInstitution(salary.getHomeInstitution());
        amounts.setBaseAmount(salary.getBaseAmount());
        // Adds every resolved value, defaults included, so a variable the payment never sets still
        // counts at its default.
        amounts.setVarAmount(resolveVarValuesBySalaryPayment(payment).stream().mapToDouble(HrPayrollSalaryVarValue::getValue).sum());
        // Example: a base of 1000 and values of 50 and 30 give a var amount of 80 and a gross of
        // 1080.
        amounts.setGrossAmount(amounts.getBaseAmount() + amounts.getVarAmount());
        // Without a payment ref, the loan amount keeps whatever a new amounts object starts with.
        // Otherwise it is the sum of every settlement withheld from this payment: settlements of
        // 100 and 20 give 120.
        if (amounts.getSalaryPayment() != null) {
            amounts.setLoanAmount(loanSettlements.findByQuery(new HrPayrollLoanSettlementQuery().whereSalaryPayment().is(amounts.getSalaryPayment()))
                    .stream().mapToDouble(HrPayrollLoanSettlement::getAmount).sum());
        }
        // With the example above, 1080 less 120 gives a net of 960.
        amounts.setNetAmount(amounts.getGrossAmount() - amounts.getLoanAmount());
        return amounts;
    }

    @Override
    public HrPayrollSalarySvcAmountsWithTotal calculateSalarySvcAmounts(HrPayrollSalaryPeriodRef salaryPeriod) {
        // A single period is wrapped in a one-element list so it goes through the same grouping as
        // the multi-period variants; the period must exist.
        return svcAmounts(List.of(findSalaryPeriodById(salaryPeriod == null ? null : salaryPeriod.getId()).get()));
    }

    @Override
    public HrPayrollSalarySvcAmountsWithTotal calculateSalarySvcAmountsByFncPeriod(FncPeriodRef fncPeriod) {
        // Covers every salary period linked to the fiscal period, each one summed the same way.
        return svcAmounts(salaryPeriodsOf(fncPeriod));
    }

    @Override
    public HrPayrollSalarySvcAmountsWithTotal calculateSalarySvcFreePeriodAmounts(Instant from, Instant to) {
        // Covers the salary periods whose start falls in the range, as salaryPeriodsBetween
        // chooses them.
        return svcAmounts(salaryPeriodsBetween(from, to));
    }

    @Override
    public HrPayrollSalaryEmployeeAmountsWithTotal calculateSalaryEmployeeAmounts(HrPayrollSalaryPeriodRef salaryPeriod) {
        // Same per-period wrapping as calculateSalarySvcAmounts, grouped by employee instead of
        // institution.
        return employeeAmounts(List.of(findSalaryPeriodById(salaryPeriod == null ? null : salaryPeriod.getId()).get()));
    }

    @Override
    public HrPayrollSalaryEmployeeAmountsWithTotal calculateSalaryEmployeeFncPeriodAmounts(FncPeriodRef fncPeriod) {
        // Employee grouping over all salary periods of the fiscal period.
        return employeeAmounts(salaryPeriodsOf(fncPeriod));
    }

    @Override
    public HrPayrollSalaryEmployeeAmountsWithTotal calculateSalaryEmployeeFreePeriodAmounts(Instant from, Instant to) {
        // Employee grouping over the salary periods whose start falls in the range.
        return employeeAmounts(salaryPeriodsBetween(from, to));
    }

    /**
     * The salary periods in the fiscal period of that ref, which must exist.
     */
    private List<HrPayrollSalaryPeriod> salaryPeriodsOf(FncPeriodRef fncPeriod) {
        // The fiscal period must exist; the query then uses the stored period's own ref rather
        // than the ref the caller passed.
        FncPeriodRef found = fncPeriods.findPeriodById(fncPeriod == null ? null : fncPeriod.getId()).get().toRef();
        return salaryPeriods.findByQuery(new HrPayrollSalaryPeriodQuery().whereFncPeriod().is(found));
    }

    /**
     * The salary periods that start from {@code from} (included) to {@code to} (excluded); a missing
     * bound is no bound.
     */
    private List<HrPayrollSalaryPeriod> salaryPeriodsBetween(Instant from, Instant to) {
        // Every salary period is loaded and filtered in memory; periods with no start date are
        // always left out. Example: from the first of one month to the first of the next, a period
        // starting on the first of the month is kept and one starting on the first of the next
        // month is not.
        return salaryPeriods.findByQuery(new HrPayrollSalaryPeriodQuery()).stream().filter(p -> p.getStartDate() != null
                && (from == null || !p.getStartDate().isBefore(from)) && (to == null || p.getStartDate().isBefore(to))).toList();
    }

    private HrPayrollSalarySvcAmountsWithTotal svcAmounts(List<HrPayrollSalaryPeriod> periods) {
        HrPayrollSalarySvcAmountsWithTotal result = new HrPayrollSalarySvcAmountsWithTotal();
        // Grouped by home institution; each group key comes from getHomeInstitution, which is why
        // the cast back to an institution ref is made.
        result.setAmounts(sum(periods, HrPayrollSalaryAmounts::getHomeInstitution, (a, key) -> a.setHomeInstitution((AppHomeInstitutionRef) key)));
        // The total is built from the group sums after grouping, so each payment counts in it
        // once.
        result.getAmounts().forEach(result.getTotal()::add);
        return result;
    }

    private HrPayrollSalaryEmployeeAmountsWithTotal employeeAmounts(List<HrPayrollSalaryPeriod> periods) {
        HrPayrollSalaryEmployeeAmountsWithTotal result = new HrPayrollSalaryEmployeeAmountsWithTotal();
        // Grouped by employee; amounts whose salary has no employee all fall into one group with a
        // null key.
        result.setAmounts(sum(periods, HrPayrollSalaryAmounts::getEmployee, (a, key) -> a.setEmployee((HrEmployeeRef) key)));
        result.getAmounts().forEach(result.getTotal()::add);
        return result;
    }

    /**
     * The amounts of the payments of those salary periods, summed by the key they have.
     */
    private List<HrPayrollSalaryAmounts> sum(List<HrPayrollSalaryPeriod> periods, Function<HrPayrollSalaryAmounts, AppEntityRef> key,
            BiConsumer<HrPayrollSalaryAmounts, AppEntityRef> setKey) {
        // Insertion order keeps the groups in the order their first payment is met, period by
        // period, then payment by payment.
        Map<String, HrPayrollSalaryAmounts> sums = new LinkedHashMap<>();
        for (HrPayrollSalaryPeriod period : periods) {
            // A payment counts once for each listed period it belongs to, so a period listed twice
            // counts its payments twice.
            for (HrPayrollSalaryPayment payment : salaryPayments.findByQuery(new HrPayrollSalaryPaymentQuery().whereSalaryPeriod().is(period.toRef()))) {
                HrPayrollSalaryAmounts amounts = calculateSalaryAmounts(payment);
                AppEntityRef k = key.apply(amounts);
                // Grouping goes by the key's id, so two refs to the same entity share one sum, and
                // a null key forms its own group.
                sums.computeIfAbsent(k == null ? null : k.getId(), id -> {
                    HrPayrollSalaryAmounts s = new HrPayrollSalaryAmounts();
                    // A new group takes its key from the ref of the first payment that reaches it;
                    // later payments of the group are only added to it.
                    setKey.accept(s, k);
                    return s;
                }).add(amounts);
            }
        }
        // Copies the groups into a new list, in insertion order.
        return new ArrayList<>(sums.values());
    }

    // Compiles the report only on the first call and caches it; the method is synchronized so that
    // concurrent callers see one compiled instance.
    private synchronized JasperReport salariesReport() throws JRException {
        if (salariesReport == null) {
            // The leading slash makes the resource path absolute on the classpath rather than
            // relative to this class's package.
            try (InputStream in = getClass().getResourceAsStream("/reports/hr-payroll-salaries.jrxml")) {
                // A missing resource fails here, with the path as the message. The field then
                // stays null, so the next call tries again.
                salariesReport = JasperCompileManager.compileReport(Objects.requireNonNull(in, "reports/hr-payroll-salaries.jrxml"));
            } catch (IOException e) {
                // An IOException, such as one from closing the stream, is wrapped so that callers
                // only have JRException to handle.
                throw new JRException(e);
            }
        }
        return salariesReport;
    }

    // Shared by the find-or-create methods. An entity that was found is wrapped as existing.
    // Otherwise the supplied entity gets the string as its name, even when the string was meant as
    // an id, and is added. Example: findOrCreateLoanType("Car") with no id or name match adds a
    // loan type named Car and returns it as new.
    private static <E extends AppEntity> NCreated<E> findOrCreate(AppEntityRepo<E, ?, ?> repo, NOptional<E> found, Supplier<E> newEntity, String name) {
        return found.map(NCreated::ofExisting).orElseGet(() -> {
            E item = newEntity.get();
            item.setName(name);
            return NCreated.ofNew(repo.addWithTrace(item));
        });
    }
}
