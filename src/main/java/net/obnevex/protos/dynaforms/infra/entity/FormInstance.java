/*
 * Persistent entity for one filled-in form: it links a home institution, an optional target user,
 * the FormSession it belongs to and that session's FormTemplate, and holds its own FormNode tree
 * in rootSection. It implements WithPermissions through the permissions field. Lombok generates
 * accessors, toString, and equals/hashCode that include the AppEntity fields. toRef turns the
 * entity into a lightweight FormInstanceRef.
 */
package net.obnevex.protos.dynaforms.infra.entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.GeneratorForce;
import net.obnevex.protos.core.infra.decorator.QueryField;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.decorator.UniqueNameDiscriminant;
import net.obnevex.protos.core.infra.decorator.WithPermissions;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.core.infra.model.security.AppPermissionsInfo;
import net.obnevex.protos.dynaforms.infra.model.FormNode;
import net.obnevex.protos.dynaforms.infra.ref.FormInstanceRef;
import net.obnevex.protos.dynaforms.infra.ref.FormSessionRef;
import net.obnevex.protos.dynaforms.infra.ref.FormTemplateRef;

/**
 * Form Instance is a filled instance of a FormSession
 */
@AppPersistentEntity(
        module = "DynaForms"
)
@GeneratorForce
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@TypeScriptModel("DynaForms")
@UniqueName
public class FormInstance extends AppEntity implements WithPermissions {
    @UniqueNameDiscriminant
    @QueryField
    private AppHomeInstitutionRef homeInstitution;

    private AppPermissionsInfo permissions;

    /**
     * the user this form instance is filled for, if any
     */
    @QueryField
    @UniqueNameDiscriminant
    private AppUserRef targetUser;

    @QueryField
    @UniqueNameDiscriminant
    private FormSessionRef formSession;

    /**
     * Stored apart from the formTemplate field of FormSession; this class does not check that both
     * name the same template.
     */
    @QueryField
    private FormTemplateRef formTemplate;

    /**
     * Same FormNode type as FormTemplate.rootSection, so each instance carries its own tree
     * instead of pointing at the template's.
     */
    private FormNode rootSection;

    private String emailAddress;

    /**
     * The three flags are primitive booleans, so a new instance starts with anonymous, verified
     * and viewable all false.
     */
    @QueryField
    private boolean anonymous;

    @QueryField
    private boolean verified;

    @QueryField
    private boolean viewable;

    @Override
    public FormInstanceRef toRef() {
        // Builds the reference from this entity through the static factory on FormInstanceRef.
        return FormInstanceRef.of(this);
    }

}
