/*
 * Holds the stored form of the variable type query, extending AppHomeEntityQueryData and adding no
 * fields.
 */
package net.obnevex.protos.modules.hr.payroll.infra.query;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.infra.entity.query.data.AppHomeEntityQueryData;

@ToString
@EqualsAndHashCode(callSuper = true)
public class HrPayrollSalaryVarTypeQueryData extends AppHomeEntityQueryData {
}
