package net.obnevex.protos.modules.hr.payroll.infra.model;

import java.util.List;

import lombok.Data;

/**
 * The salaries (their ids) to add to the salary period of that id.
 */
@Data
public class HrPayrollSalaryPeriodRequest {
    private String id;
    private List<String> list;
}
