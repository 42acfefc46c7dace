/*
 * Data form of an expense type query. It adds no fields to AppTreeEntityQueryData, and
 * FncExpenseTypeQuery has a constructor that takes it.
 */
package net.obnevex.protos.expenses.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.data.AppTreeEntityQueryData;

@TypeScriptModel("Expenses")
@Data
@EqualsAndHashCode(callSuper = true)
public class FncExpenseTypeQueryData extends AppTreeEntityQueryData {
}
