package net.obnevex.protos.modules.skills.infra.entity;

import java.time.Instant;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.modules.skills.infra.ref.HrExperienceRef;
import net.obnevex.protos.modules.skills.infra.ref.HrSkillRef;

/**
 * An identity's experience of a skill, from its start date to its end date (none: still going).
 */
@AppPersistentEntity(module = "Skills")
@Data
@EqualsAndHashCode(callSuper = true)
public class HrExperience extends AppEntity {
    private AppIdentityRef identity;
    private HrSkillRef skill;
    private Instant startDate;
    private Instant endDate;

    @Override
    public HrExperienceRef toRef() {
        return HrExperienceRef.of(this);
    }
}
