/*
 * Declares one operation that accepts an Employee and returns an Employee.
 */
package net.obnevex.samples.springnuts.modulea.service.api;

import net.obnevex.samples.springnuts.modulea.model.Employee;

public interface HrModule {
    Employee addEmployee(Employee employee);
}
