/*
 * Wraps an experience as a ref, whose id the repos and queries match on.
 */
package net.obnevex.protos.modules.skills.infra.ref;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.modules.skills.infra.entity.HrExperience;

public class HrExperienceRef extends AppEntityRef {
    protected HrExperienceRef() {
    }

    public HrExperienceRef(HrExperience entity) {
        super(entity, "HrExperience");
    }

    /**
     * Answers null for a null entity, so absent links stay absent.
     */
    public static HrExperienceRef of(HrExperience entity) {
        return entity == null ? null : new HrExperienceRef(entity);
    }
}
