/*
 * Persistent entity for a reusable form layout per home institution. Its FormNode tree in
 * rootSection is the structure that sessions and instances refer to. It extends AppTreeEntity
 * rather than AppEntity, and unlike the other DynaForms entities it carries no @GeneratorForce.
 */
package net.obnevex.protos.dynaforms.infra.entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.QueryField;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.decorator.UniqueNameDiscriminant;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.dynaforms.infra.model.FormNode;
import net.obnevex.protos.dynaforms.infra.ref.FormTemplateRef;

/**
 * Form Template defines a tree like structure of section nodes (Forms)
 */
@AppPersistentEntity(
        module = "DynaForms"
)
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@TypeScriptModel("DynaForms")
@UniqueName
public class FormTemplate extends AppTreeEntity {

    @UniqueNameDiscriminant
    @QueryField
    private AppHomeInstitutionRef homeInstitution;

    /**
     * Root of the section tree; FormInstance holds a separate tree of the same type.
     */
    private FormNode rootSection;

    @Override
    public FormTemplateRef toRef() {
        // Builds the reference from this entity through the static factory on FormTemplateRef.
        return FormTemplateRef.of(this);
    }

}
