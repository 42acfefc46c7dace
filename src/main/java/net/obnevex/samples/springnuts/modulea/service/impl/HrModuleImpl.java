/*
 * Adds employees for the HR module by passing each request to an injected EmployeeService and
 * returning its result unchanged, with no checks or conversion here.
 */
package net.obnevex.samples.springnuts.modulea.service.impl;

import net.obnevex.samples.springnuts.modulea.model.Employee;
import net.obnevex.samples.springnuts.modulea.service.api.HrModule;
import net.obnevex.samples.springnuts.modulea.service.impl.entity.EmployeeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HrModuleImpl implements HrModule {

    /**
     * Spring fills this field after construction, so an instance created with new outside the
     * container leaves it null.
     */
    @Autowired
    private EmployeeService employeeService;

    @Override
    public Employee addEmployee(Employee employee) {
        return employeeService.addEmployee(employee);
    }
}
