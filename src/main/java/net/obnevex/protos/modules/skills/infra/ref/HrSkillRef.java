/*
 * Refers to a skill either by entity or by id alone; the id form lets callers such as mergeSkillTo
 * select experiences without loading the skill.
 */
package net.obnevex.protos.modules.skills.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.modules.skills.infra.entity.HrSkill;

public class HrSkillRef extends AppEntityRef {
    protected HrSkillRef() {
    }

    public HrSkillRef(String id) {
        super(id, null, "HrSkill");
    }

    public HrSkillRef(HrSkill entity) {
        super(entity, "HrSkill");
    }

    public static HrSkillRef of(HrSkill entity) {
        return entity == null ? null : new HrSkillRef(entity);
    }

    /**
     * A blank id gives null instead of a ref.
     */
    public static HrSkillRef of(String id) {
        return NBlankable.isBlank(id) ? null : new HrSkillRef(id);
    }
}
