/*
 * Persistent entity for a period in which one FormTemplate is in use. startDate and endDate bound
 * the period, status points to a FormSessionStatus holding the read and write flags, and users
 * plus userGroups list the participants. FormInstance entities point back here through their
 * formSession field. Lombok supplies accessors, toString, and equals/hashCode including AppEntity
 * fields, and toRef returns a FormSessionRef.
 */
package net.obnevex.protos.dynaforms.infra.entity;

import java.time.Instant;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.core.infra.common.ref.AppUserGroupRef;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.GeneratorForce;
import net.obnevex.protos.core.infra.decorator.QueryField;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.decorator.UniqueNameDiscriminant;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.dynaforms.infra.ref.FormSessionRef;
import net.obnevex.protos.dynaforms.infra.ref.FormSessionStatusRef;
import net.obnevex.protos.dynaforms.infra.ref.FormTemplateRef;

/**
 * Form Session is a session defining a period of usage for a FormTemplate given.
 * It is attached to a FormTemplate, has a specific status and a set of
 * participants (users and user groups).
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
public class FormSession extends AppEntity {

    /**
     * Instants are absolute points on the UTC timeline; this class does not check that startDate
     * comes before endDate or that either is set.
     */
    private Instant startDate;
    private Instant endDate;

    /**
     * Only homeInstitution is a unique-name discriminant here, whereas FormInstance also uses the
     * user and the session.
     */
    @UniqueNameDiscriminant
    @QueryField
    private AppHomeInstitutionRef homeInstitution;

    @QueryField
    private FormSessionStatusRef status;

    @QueryField
    private FormTemplateRef formTemplate;

    //participants
    private List<AppUserRef> users;
    /**
     * The Lombok getter returns the stored list itself, so changing a returned list changes the
     * entity.
     */
    private List<AppUserGroupRef> userGroups;

    /**
     * Primitive flag that defaults to false; each FormInstance also keeps its own anonymous flag.
     */
    private boolean acceptAnonymous;

    @Override
    public FormSessionRef toRef() {
        // Builds the reference from this entity through the static factory on
        // FormSessionStatusRef.
        return FormSessionRef.of(this);
    }

}
