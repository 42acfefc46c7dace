/*
 * Persistent entity holding one institution's set of permission flags, split between participants
 * and evaluators, which a FormSession refers to through its status field. Lombok generates
 * accessors, toString, and equals/hashCode including AppEntity fields, and toRef returns a
 * FormSessionStatusRef.
 */
package net.obnevex.protos.dynaforms.infra.entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import net.obnevex.protos.core.infra.common.ref.AppHomeInstitutionRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.GeneratorForce;
import net.obnevex.protos.core.infra.decorator.QueryField;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.decorator.UniqueNameDiscriminant;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.dynaforms.infra.ref.FormSessionStatusRef;

/**
 * The form session status defines the permissions depending on the roles of
 * its handlers: participants and evaluators.
 */
@GeneratorForce
@AppPersistentEntity(
        module = "DynaForms"
)
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@TypeScriptModel("DynaForms")
@UniqueName
public class FormSessionStatus extends AppEntity {

    /**
     * All five flags are primitives that default to false, so a newly created status grants
     * nothing until they are set.
     */
    @QueryField
    private boolean participantCanRead;

    @QueryField
    private boolean participantCanWrite;

    /**
     * Evaluators have read and view-result flags but no write flag, while participants have all
     * three.
     */
    @QueryField
    private boolean evaluatorCanRead;

    @QueryField
    private boolean participantCanViewResult;

    @QueryField
    private boolean evaluatorCanViewResult;

    /**
     * The only unique-name discriminant in this class.
     */
    @UniqueNameDiscriminant
    @QueryField
    private AppHomeInstitutionRef homeInstitution;

    @Override
    public FormSessionStatusRef toRef() {
        return FormSessionStatusRef.of(this);
    }
}
