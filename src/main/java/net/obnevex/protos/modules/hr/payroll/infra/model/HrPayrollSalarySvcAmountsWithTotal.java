package net.obnevex.protos.modules.hr.payroll.infra.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * The salary amounts of a period summed by home institution (service), with their total.
 */
@Data
public class HrPayrollSalarySvcAmountsWithTotal {
    private List<HrPayrollSalaryAmounts> amounts = new ArrayList<>();
    private HrPayrollSalaryAmounts total = new HrPayrollSalaryAmounts();
}
