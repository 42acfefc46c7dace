/*
 * Category query data that adds no fields; equality comes from AppHomeEntityQueryData through
 * callSuper.
 */
package net.obnevex.protos.hr.employees.infra.query;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.infra.entity.query.data.AppHomeEntityQueryData;

@ToString
@EqualsAndHashCode(callSuper = true)
public class HrEmployeeCategoryQueryData extends AppHomeEntityQueryData {
}
