/*
 * Adds employees to MongoDB, mapping the model to its stored form and back through the converter.
 */
package net.obnevex.samples.springnuts.modulea.service.impl.entity;

import net.obnevex.samples.springnuts.modulea.model.Employee;
import net.obnevex.samples.springnuts.modulea.service.impl.converter.EmployeeConverter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Service;

/**
 * Employees in MongoDB, stored as EmployeeEntity.
 */
@Service
public class EmployeeService {
    @Autowired
    private MongoTemplate mongoTemplate;

    public Employee addEmployee(Employee employee) {
        // The result is built from the entity that insert returns, so the caller sees the id the
        // store assigned rather than the input object.
        return EmployeeConverter.INSTANCE.fromEntity(mongoTemplate.insert(EmployeeConverter.INSTANCE.toEntity(employee)));
    }
}
