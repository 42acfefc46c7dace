/*
 * Persistent project record linking contact and addressee parties, an active milestone, a phase, a
 * start and end instant, progress and a counter; toRef turns it into its reference type.
 */
package net.obnevex.protos.itsm.projects.infra.entity;

import java.time.Instant;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.decorator.WithPermissions;
import net.obnevex.protos.core.infra.entity.AppTreeHomeEntity;
import net.obnevex.protos.core.infra.model.security.AppPermissionsInfo;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectMilestoneRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectPhaseRef;
import net.obnevex.protos.itsm.projects.infra.ref.ItsmProjectRef;

/**
 * callSuper = true makes the Lombok-generated equals and hashCode include inherited fields, so
 * projects differing only in base-class state are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@UIPath("/Repository/General")
@AppPersistentEntity(module = "ItsmProjects")
@TypeScriptModel("ItsmProjects")
@UniqueName
public class ItsmProject extends AppTreeHomeEntity implements WithPermissions {
    private AppInstitutionRef contactInstitution;
    private AppIdentityRef contactIdentity;

    private AppInstitutionRef addresseeInstitution;
    private AppIdentityRef addresseeIdentity;
    private ItsmProjectMilestoneRef activeMilestone;
    private AppPermissionsInfo permissions;
    private ItsmProjectPhaseRef phase;
    private Instant startDate;
    private Instant endDate;
    /**
     * Primitive, so progress and issuesSequenceValue start at 0 and are never null, unlike the
     * reference and Instant fields.
     */
    private double progress;
    private long issuesSequenceValue;

    /**
     * Narrows the inherited return type to ItsmProjectRef so callers need no cast.
     */
    @Override
    public ItsmProjectRef toRef() {
        return ItsmProjectRef.of(this);
    }
}
