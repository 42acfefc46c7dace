/*
 * A fluent filter on skills by skill type, which the skills repo maps to the skill's skillType
 * property.
 */
package net.obnevex.protos.modules.skills.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.modules.skills.infra.ref.HrSkillRef;
import net.obnevex.protos.modules.skills.infra.ref.HrSkillTypeRef;

public class HrSkillQuery extends AppEntityQuery<HrSkillQuery, HrSkillRef> {
    private final AppRefQuerySelector<HrSkillTypeRef, HrSkillQuery> skillType = new AppRefQuerySelector<>(HrSkillTypeRef.class, this);

    public HrSkillQuery() {
        super(HrSkillRef.class);
    }

    /**
     * Rebuilds a query from its JSON form: base fields through super, then the skill type
     * selector.
     */
    public HrSkillQuery(HrSkillQueryData data) {
        super(HrSkillRef.class, data);
        skillType.copyFrom(data.getSkillType());
    }

    public AppRefQuerySelector<HrSkillTypeRef, HrSkillQuery> whereSkillType() {
        return skillType;
    }

    /**
     * Fills the skill type selector from its JSON form, as the data constructor does.
     */
    public void setSkillType(AppRefQuerySelectorData data) {
        skillType.copyFrom(data);
    }
}
