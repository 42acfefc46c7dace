/*
 * Declares the persisted form-type entity of the DynaForms module, exported as a TypeScript model.
 * It adds no fields, so its stored state, tree behaviour and, through callSuper, its equality all
 * come from the inherited base entity.
 */
package net.obnevex.protos.dynaforms.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppTreeHomeEntity;
import net.obnevex.protos.dynaforms.infra.ref.FormTypeRef;

/**
 * FormType corresponds to the table Form Type.
 * Form Type is a hierarchical structured table.
 */
@AppPersistentEntity(module = "DynaForms")
@TypeScriptModel("DynaForms")
@UniqueName
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class FormType extends AppTreeHomeEntity {

    /**
     * Gives callers a FormTypeRef as this entity's reference.
     */
    @Override
    public FormTypeRef toRef() {
        // The whole entity is passed, so FormTypeRef.of decides which of its values the reference
        // keeps.
        return FormTypeRef.of(this);
    }
}
