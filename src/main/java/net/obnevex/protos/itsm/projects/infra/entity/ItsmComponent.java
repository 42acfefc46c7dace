/*
 * Declares a persistent component record of the ItsmProjects module that extends the tree home
 * entity base. Each component belongs to one project and holds two institution and identity
 * reference pairs, one for contact and one for addressee. Lombok generates its accessors, and its
 * equality covers the inherited fields as well as these references.
 */
package net.obnevex.protos.itsm.projects.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.decorator.UniqueNameDiscriminant;
import net.obnevex.protos.core.infra.entity.AppTreeHomeEntity;
import net.obnevex.protos.itsm.projects.infra.ItsmProjectsModuleId;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmComponentRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectRef;

@Data
@EqualsAndHashCode(callSuper = true)
@UIPath("/Repository/General")
@AppPersistentEntity(module = ItsmProjectsModuleId.NAME)
@TypeScriptModel(ItsmProjectsModuleId.NAME)
@UniqueName
public class ItsmComponent extends AppTreeHomeEntity {

    /**
     * The owning project is the field tagged as the discriminant for the class-level UniqueName
     * marker.
     */
    @UniqueNameDiscriminant
    private ItsmProjectRef project;
    /**
     * The contact and addressee are each split into an institution reference and an identity
     * reference, set independently of each other.
     */
    private AppInstitutionRef contactInstitution;
    private AppIdentityRef contactIdentity;
    private AppInstitutionRef addresseeInstitution;
    private AppIdentityRef addresseeIdentity;

    /**
     * Narrows the base return type to ItsmComponentRef, which the ref class's factory builds from
     * this entity.
     */
    @Override
    public ItsmComponentRef toRef() {
        return ItsmComponentRef.of(this);
    }
}
