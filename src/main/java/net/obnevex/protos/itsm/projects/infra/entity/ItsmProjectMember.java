/*
 * Records one user's part in a project as a persisted home entity that holds three references: the
 * project, the user and the project role. The project field is marked as the unique-name
 * discriminant, and the module's name lookups for members are narrowed to a project to match.
 * toRef builds the member's reference through ItsmProjectMemberRef.of.
 */
package net.obnevex.protos.itsm.projects.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.decorator.UniqueNameDiscriminant;
import net.obnevex.protos.core.infra.entity.AppHomeEntity;
import net.obnevex.protos.itsm.projects.infra.ItsmProjectsModuleId;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectMemberRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectRoleRef;

/**
 * A user taking part in a project, in one of its roles.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@UIPath("/Repository/General")
@AppPersistentEntity(module = ItsmProjectsModuleId.NAME)
@TypeScriptModel(ItsmProjectsModuleId.NAME)
@UniqueName
public class ItsmProjectMember extends AppHomeEntity {
    @UniqueNameDiscriminant
    private ItsmProjectRef project;
    /**
     * The module matches this field against a user reference to collect that user's projects when
     * projects are queried by member.
     */
    private AppUserRef user;
    private ItsmProjectRoleRef role;

    @Override
    public ItsmProjectMemberRef toRef() {
        return ItsmProjectMemberRef.of(this);
    }
}
