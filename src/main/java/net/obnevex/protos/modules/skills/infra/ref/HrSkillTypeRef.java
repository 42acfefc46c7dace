/*
 * Refers to a skill type either by entity or by id alone; findOrCreateSkill reads only getId from
 * the ref it is given.
 */
package net.obnevex.protos.modules.skills.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.modules.skills.infra.entity.HrSkillType;

public class HrSkillTypeRef extends AppEntityRef {
    protected HrSkillTypeRef() {
    }

    public HrSkillTypeRef(String id) {
        super(id, null, "HrSkillType");
    }

    public HrSkillTypeRef(HrSkillType entity) {
        super(entity, "HrSkillType");
    }

    /**
     * A null entity gives a null ref.
     */
    public static HrSkillTypeRef of(HrSkillType entity) {
        return entity == null ? null : new HrSkillTypeRef(entity);
    }

    /**
     * A blank id gives null rather than a ref with no id.
     */
    public static HrSkillTypeRef of(String id) {
        return NBlankable.isBlank(id) ? null : new HrSkillTypeRef(id);
    }
}
