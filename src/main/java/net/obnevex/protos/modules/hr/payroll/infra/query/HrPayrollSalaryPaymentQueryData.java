/*
 * Holds the stored form of the payment query, one AppRefQuerySelectorData per filter. Lombok
 * supplies the getters the query's data constructor calls.
 */
package net.obnevex.protos.modules.hr.payroll.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class HrPayrollSalaryPaymentQueryData extends AppEntityQueryData {
    private AppRefQuerySelectorData salary;
    private AppRefQuerySelectorData employee;
    private AppRefQuerySelectorData salaryPeriod;
}
