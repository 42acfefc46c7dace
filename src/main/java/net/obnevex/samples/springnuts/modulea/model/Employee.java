/*
 * An employee as the service takes and returns it, mapped to EmployeeEntity for storage.
 */
package net.obnevex.samples.springnuts.modulea.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Employee {
    private String id;
    private String name;
}
