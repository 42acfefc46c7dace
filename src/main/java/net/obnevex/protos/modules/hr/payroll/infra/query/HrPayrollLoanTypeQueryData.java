/*
 * Holds the stored form of the loan type query. It adds no fields, so equality rests on the
 * superclass check.
 */
package net.obnevex.protos.modules.hr.payroll.infra.query;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@ToString
@EqualsAndHashCode(callSuper = true)
public class HrPayrollLoanTypeQueryData extends AppEntityQueryData {
}
