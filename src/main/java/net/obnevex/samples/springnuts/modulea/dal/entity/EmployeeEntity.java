package net.obnevex.samples.springnuts.modulea.dal.entity;

import lombok.Data;

/**
 * The stored form of Employee.
 */
@Data
public class EmployeeEntity {
    private String id;
    private String name;
}
