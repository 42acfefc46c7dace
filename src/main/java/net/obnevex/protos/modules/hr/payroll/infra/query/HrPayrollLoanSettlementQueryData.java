/*
 * Holds the stored form of the settlement query, which its data constructor reads back. Lombok
 * generates the accessors for the two selector states, and equality also covers the superclass
 * fields.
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
public class HrPayrollLoanSettlementQueryData extends AppEntityQueryData {
    private AppRefQuerySelectorData loan;
    private AppRefQuerySelectorData salaryPayment;
}
