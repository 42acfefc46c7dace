/*
 * Tree entity used to classify expenses. Its name and parent come from AppTreeEntity, and it has
 * no fields of its own. The module finds or creates these entities by slash-separated name paths.
 */
package net.obnevex.protos.expenses.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.expenses.infra.ref.FncExpenseTypeRef;

/**
 * Lombok's equals and hashCode also call the AppTreeEntity versions.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "Expenses")
@TypeScriptModel("Expenses")
public class FncExpenseType extends AppTreeEntity {
    @Override
    public FncExpenseTypeRef toRef() {
        return FncExpenseTypeRef.of(this);
    }
}
