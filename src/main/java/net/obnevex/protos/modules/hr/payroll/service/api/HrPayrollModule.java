/*
 * Declares the payroll service contract as one block of operations per entity kind, followed by
 * computing operations. Every block has the same shape. Add and update return the entity. Removal
 * works by id, one at a time or in a batch. Lookups by id or name return NOptional, and
 * query-based finds return a ref list, an entity list or a paginated page. Seven of the nine kinds
 * also offer a find-or-create. The computing operations resolve salary variable values, total
 * amounts over several kinds of period, group salaries into periods and produce an FsResource from
 * salaries.
 */
package net.obnevex.protos.modules.hr.payroll.service.api;

import java.time.Instant;
import java.util.List;
import java.util.Map;

import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.core.infra.model.FsResource;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.util.AppPaginated;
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

/**
 * The payroll of the home institutions: salaries and their types, bonus types and variables, salary
 * periods and payments, loans and their settlements, the amounts of the payments and the salary PDFs.
 */
public interface HrPayrollModule {
    /**
     * Salaries, loans and salary variable types are the only kinds whose name lookups and
     * find-or-create take an AppHomeInstitutionRef. The other kinds are looked up by name alone.
     */
    HrPayrollSalary addSalary(HrPayrollSalary value);

    HrPayrollSalary updateSalary(HrPayrollSalary value);

    /**
     * Single removal takes a RemoveStrategy and reports one boolean.
     */
    boolean removeSalary(String id, RemoveStrategy removeStrategy);

    /**
     * The batch form takes no RemoveStrategy and returns a Map<String, Boolean> instead of a
     * single boolean, so results can differ from entry to entry.
     */
    Map<String, Boolean> removeSalaries(String[] ids);

    /**
     * The Ref finders return only a typed reference, while those without Ref in their name return
     * the full entity. Both kinds wrap the result in NOptional rather than returning a bare value.
     */
    NOptional<HrPayrollSalaryRef> findSalaryRefByName(String name, AppHomeInstitutionRef institution);

    NOptional<HrPayrollSalaryRef> findSalaryRefById(String id);

    NOptional<HrPayrollSalary> findSalaryById(String id);

    NOptional<HrPayrollSalary> findSalaryByName(String name, AppHomeInstitutionRef institution);

    /**
     * The HrPayrollSalaryQuery taken here carries the employee and salary type filters. The same
     * query type feeds the ref list, the entity list and the paginated variant.
     */
    List<HrPayrollSalaryRef> findSalaryRefsByQuery(HrPayrollSalaryQuery query);

    List<HrPayrollSalary> findSalariesByQuery(HrPayrollSalaryQuery query);

    /**
     * Returns an AppPaginated page instead of the whole result list.
     */
    AppPaginated<HrPayrollSalary> findPaginatedSalariesByQuery(HrPayrollSalaryQuery query);

    /**
     * Returns an NCreated wrapper rather than the bare entity. It takes one string in place of
     * separate id and name lookups, plus the institution.
     */
    NCreated<HrPayrollSalary> findOrCreateSalary(String idOrName, AppHomeInstitutionRef institution);

    HrPayrollSalaryBonusType addSalaryBonusType(HrPayrollSalaryBonusType value);

    HrPayrollSalaryBonusType updateSalaryBonusType(HrPayrollSalaryBonusType value);

    boolean removeSalaryBonusType(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeSalaryBonusTypes(String[] ids);

    NOptional<HrPayrollSalaryBonusTypeRef> findSalaryBonusTypeRefByName(String name);

    NOptional<HrPayrollSalaryBonusTypeRef> findSalaryBonusTypeRefById(String id);

    NOptional<HrPayrollSalaryBonusType> findSalaryBonusTypeById(String id);

    NOptional<HrPayrollSalaryBonusType> findSalaryBonusTypeByName(String name);

    List<HrPayrollSalaryBonusTypeRef> findSalaryBonusTypeRefsByQuery(HrPayrollSalaryBonusTypeQuery query);

    List<HrPayrollSalaryBonusType> findSalaryBonusTypesByQuery(HrPayrollSalaryBonusTypeQuery query);

    AppPaginated<HrPayrollSalaryBonusType> findPaginatedSalaryBonusTypesByQuery(HrPayrollSalaryBonusTypeQuery query);

    /**
     * Bonus types, salary types and loan types have find-or-create by a single string with no
     * institution argument.
     */
    NCreated<HrPayrollSalaryBonusType> findOrCreateSalaryBonusType(String idOrName);

    HrPayrollLoan addLoan(HrPayrollLoan value);

    HrPayrollLoan updateLoan(HrPayrollLoan value);

    boolean removeLoan(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeLoans(String[] ids);

    NOptional<HrPayrollLoanRef> findLoanRefByName(String name, AppHomeInstitutionRef institution);

    NOptional<HrPayrollLoanRef> findLoanRefById(String id);

    NOptional<HrPayrollLoan> findLoanById(String id);

    NOptional<HrPayrollLoan> findLoanByName(String name, AppHomeInstitutionRef institution);

    List<HrPayrollLoanRef> findLoanRefsByQuery(HrPayrollLoanQuery query);

    List<HrPayrollLoan> findLoansByQuery(HrPayrollLoanQuery query);

    AppPaginated<HrPayrollLoan> findPaginatedLoansByQuery(HrPayrollLoanQuery query);

    NCreated<HrPayrollLoan> findOrCreateLoan(String idOrName, AppHomeInstitutionRef institution);

    /**
     * Salary payments and loan settlements have no find-or-create in this interface, so here they
     * are created only through add.
     */
    HrPayrollSalaryPayment addSalaryPayment(HrPayrollSalaryPayment value);

    HrPayrollSalaryPayment updateSalaryPayment(HrPayrollSalaryPayment value);

    boolean removeSalaryPayment(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeSalaryPayments(String[] ids);

    /**
     * Payments are found by name without an institution argument, as are settlements.
     */
    NOptional<HrPayrollSalaryPaymentRef> findSalaryPaymentRefByName(String name);

    NOptional<HrPayrollSalaryPaymentRef> findSalaryPaymentRefById(String id);

    NOptional<HrPayrollSalaryPayment> findSalaryPaymentById(String id);

    NOptional<HrPayrollSalaryPayment> findSalaryPaymentByName(String name);

    List<HrPayrollSalaryPaymentRef> findSalaryPaymentRefsByQuery(HrPayrollSalaryPaymentQuery query);

    List<HrPayrollSalaryPayment> findSalaryPaymentsByQuery(HrPayrollSalaryPaymentQuery query);

    AppPaginated<HrPayrollSalaryPayment> findPaginatedSalaryPaymentsByQuery(HrPayrollSalaryPaymentQuery query);

    HrPayrollSalaryType addSalaryType(HrPayrollSalaryType value);

    HrPayrollSalaryType updateSalaryType(HrPayrollSalaryType value);

    boolean removeSalaryType(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeSalaryTypes(String[] ids);

    NOptional<HrPayrollSalaryTypeRef> findSalaryTypeRefByName(String name);

    NOptional<HrPayrollSalaryTypeRef> findSalaryTypeRefById(String id);

    NOptional<HrPayrollSalaryType> findSalaryTypeById(String id);

    NOptional<HrPayrollSalaryType> findSalaryTypeByName(String name);

    List<HrPayrollSalaryTypeRef> findSalaryTypeRefsByQuery(HrPayrollSalaryTypeQuery query);

    List<HrPayrollSalaryType> findSalaryTypesByQuery(HrPayrollSalaryTypeQuery query);

    AppPaginated<HrPayrollSalaryType> findPaginatedSalaryTypesByQuery(HrPayrollSalaryTypeQuery query);

    NCreated<HrPayrollSalaryType> findOrCreateSalaryType(String idOrName);

    HrPayrollSalaryPeriod addSalaryPeriod(HrPayrollSalaryPeriod value);

    HrPayrollSalaryPeriod updateSalaryPeriod(HrPayrollSalaryPeriod value);

    boolean removeSalaryPeriod(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeSalaryPeriods(String[] ids);

    NOptional<HrPayrollSalaryPeriodRef> findSalaryPeriodRefByName(String name);

    NOptional<HrPayrollSalaryPeriodRef> findSalaryPeriodRefById(String id);

    NOptional<HrPayrollSalaryPeriod> findSalaryPeriodById(String id);

    NOptional<HrPayrollSalaryPeriod> findSalaryPeriodByName(String name);

    List<HrPayrollSalaryPeriodRef> findSalaryPeriodRefsByQuery(HrPayrollSalaryPeriodQuery query);

    List<HrPayrollSalaryPeriod> findSalaryPeriodsByQuery(HrPayrollSalaryPeriodQuery query);

    AppPaginated<HrPayrollSalaryPeriod> findPaginatedSalaryPeriodsByQuery(HrPayrollSalaryPeriodQuery query);

    /**
     * Unlike the other find-or-create operations, this one takes a whole HrPayrollSalaryPeriod
     * value instead of an id or name string.
     */
    NCreated<HrPayrollSalaryPeriod> findOrCreateSalaryPeriod(HrPayrollSalaryPeriod value);

    HrPayrollLoanSettlement addLoanSettlement(HrPayrollLoanSettlement value);

    HrPayrollLoanSettlement updateLoanSettlement(HrPayrollLoanSettlement value);

    boolean removeLoanSettlement(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeLoanSettlements(String[] ids);

    NOptional<HrPayrollLoanSettlementRef> findLoanSettlementRefByName(String name);

    NOptional<HrPayrollLoanSettlementRef> findLoanSettlementRefById(String id);

    NOptional<HrPayrollLoanSettlement> findLoanSettlementById(String id);

    NOptional<HrPayrollLoanSettlement> findLoanSettlementByName(String name);

    List<HrPayrollLoanSettlementRef> findLoanSettlementRefsByQuery(HrPayrollLoanSettlementQuery query);

    List<HrPayrollLoanSettlement> findLoanSettlementsByQuery(HrPayrollLoanSettlementQuery query);

    AppPaginated<HrPayrollLoanSettlement> findPaginatedLoanSettlementsByQuery(HrPayrollLoanSettlementQuery query);

    HrPayrollLoanType addLoanType(HrPayrollLoanType value);

    HrPayrollLoanType updateLoanType(HrPayrollLoanType value);

    boolean removeLoanType(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeLoanTypes(String[] ids);

    NOptional<HrPayrollLoanTypeRef> findLoanTypeRefByName(String name);

    NOptional<HrPayrollLoanTypeRef> findLoanTypeRefById(String id);

    NOptional<HrPayrollLoanType> findLoanTypeById(String id);

    NOptional<HrPayrollLoanType> findLoanTypeByName(String name);

    List<HrPayrollLoanTypeRef> findLoanTypeRefsByQuery(HrPayrollLoanTypeQuery query);

    List<HrPayrollLoanType> findLoanTypesByQuery(HrPayrollLoanTypeQuery query);

    AppPaginated<HrPayrollLoanType> findPaginatedLoanTypesByQuery(HrPayrollLoanTypeQuery query);

    NCreated<HrPayrollLoanType> findOrCreateLoanType(String idOrName);

    /**
     * Salary variable types take an institution in both their name finders and find-or-create, and
     * their query extends AppHomeEntityQuery like the salary query.
     */
    HrPayrollSalaryVarType addSalaryVarType(HrPayrollSalaryVarType value);

    HrPayrollSalaryVarType updateSalaryVarType(HrPayrollSalaryVarType value);

    boolean removeSalaryVarType(String id, RemoveStrategy removeStrategy);

    Map<String, Boolean> removeSalaryVarTypes(String[] ids);

    NOptional<HrPayrollSalaryVarTypeRef> findSalaryVarTypeRefByName(String name, AppHomeInstitutionRef institution);

    NOptional<HrPayrollSalaryVarTypeRef> findSalaryVarTypeRefById(String id);

    NOptional<HrPayrollSalaryVarType> findSalaryVarTypeById(String id);

    NOptional<HrPayrollSalaryVarType> findSalaryVarTypeByName(String name, AppHomeInstitutionRef institution);

    List<HrPayrollSalaryVarTypeRef> findSalaryVarTypeRefsByQuery(HrPayrollSalaryVarTypeQuery query);

    List<HrPayrollSalaryVarType> findSalaryVarTypesByQuery(HrPayrollSalaryVarTypeQuery query);

    AppPaginated<HrPayrollSalaryVarType> findPaginatedSalaryVarTypesByQuery(HrPayrollSalaryVarTypeQuery query);

    NCreated<HrPayrollSalaryVarType> findOrCreateSalaryVarType(String idOrName, AppHomeInstitutionRef institution);

    /**
     * Takes salary ids as strings, not refs, and returns one FsResource for the whole list.
     */
    FsResource generateSalaries(List<String> ids);

    /**
     * Attaches the listed salaries to the salary period with the given id and returns a ref to
     * that period.
     */
    HrPayrollSalaryPeriodRef addToSalaryPeriod(String id, List<String> salaryIds);

    /**
     * Variable values can be resolved from a payment ref, from a payment entity, or from an
     * employee and salary period with an extra varList argument. All three return lists of
     * HrPayrollSalaryVarValue.
     */
    List<HrPayrollSalaryVarValue> resolveVarValuesBySalaryPaymentId(HrPayrollSalaryPaymentRef ref);

    List<HrPayrollSalaryVarValue> resolveVarValuesByEmployeeId(HrEmployeeRef employee, HrPayrollSalaryPeriodRef salaryPeriod, List varList);

    List<HrPayrollSalaryVarValue> resolveVarValuesBySalaryPayment(HrPayrollSalaryPayment payment);

    /**
     * Takes an employee id and returns NOptional, not the NCreated used by the other
     * find-or-create operations.
     */
    NOptional<HrPayrollSalary> findOrCreateSalaryByEmployee(String employeeId);

    /**
     * Amounts for one payment come back as HrPayrollSalaryAmounts, while the aggregate
     * calculations below return WithTotal types.
     */
    HrPayrollSalaryAmounts calculateSalaryAmounts(HrPayrollSalaryPayment payment);

    /**
     * Svc amounts can be scoped by a salary period, by an FncPeriod, or by a range between two
     * Instants.
     */
    HrPayrollSalarySvcAmountsWithTotal calculateSalarySvcAmounts(HrPayrollSalaryPeriodRef salaryPeriod);

    HrPayrollSalarySvcAmountsWithTotal calculateSalarySvcAmountsByFncPeriod(FncPeriodRef fncPeriod);

    HrPayrollSalarySvcAmountsWithTotal calculateSalarySvcFreePeriodAmounts(Instant from, Instant to);

    /**
     * Employee amounts offer the same three scopes as the Svc calculations and return
     * HrPayrollSalaryEmployeeAmountsWithTotal.
     */
    HrPayrollSalaryEmployeeAmountsWithTotal calculateSalaryEmployeeAmounts(HrPayrollSalaryPeriodRef salaryPeriod);

    HrPayrollSalaryEmployeeAmountsWithTotal calculateSalaryEmployeeFncPeriodAmounts(FncPeriodRef fncPeriod);

    HrPayrollSalaryEmployeeAmountsWithTotal calculateSalaryEmployeeFreePeriodAmounts(Instant from, Instant to);
}
