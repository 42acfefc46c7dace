/*
 * Tree entity used to classify incomes. Its name and parent come from AppTreeEntity, and it adds
 * no fields. The module walks and extends it by slash-separated name paths.
 */
package net.obnevex.protos.expenses.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.expenses.infra.ref.FncIncomeTypeRef;

/**
 * Lombok's equals and hashCode also call the AppTreeEntity versions.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "Expenses")
@TypeScriptModel("Expenses")
public class FncIncomeType extends AppTreeEntity {
    @Override
    public FncIncomeTypeRef toRef() {
        return FncIncomeTypeRef.of(this);
    }
}
