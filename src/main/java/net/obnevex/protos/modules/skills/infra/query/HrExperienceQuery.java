/*
 * A fluent filter on stored experiences by identity and by skill; the experience repo in
 * HrSkillsModuleImpl maps the two selectors to the experience's identity and skill properties.
 */
package net.obnevex.protos.modules.skills.infra.query;

import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.modules.skills.infra.ref.HrExperienceRef;
import net.obnevex.protos.modules.skills.infra.ref.HrSkillRef;

public class HrExperienceQuery extends AppEntityQuery<HrExperienceQuery, HrExperienceRef> {
    /**
     * Bound to this query, so setting it answers the query itself and calls can be chained.
     */
    private final AppRefQuerySelector<AppIdentityRef, HrExperienceQuery> identity = new AppRefQuerySelector<>(AppIdentityRef.class, this);
    private final AppRefQuerySelector<HrSkillRef, HrExperienceQuery> skill = new AppRefQuerySelector<>(HrSkillRef.class, this);

    public HrExperienceQuery() {
        super(HrExperienceRef.class);
    }

    /**
     * Rebuilds a query from its JSON form: base fields through super, then both selectors.
     */
    public HrExperienceQuery(HrExperienceQueryData data) {
        super(HrExperienceRef.class, data);
        identity.copyFrom(data.getIdentity());
        skill.copyFrom(data.getSkill());
    }

    public AppRefQuerySelector<AppIdentityRef, HrExperienceQuery> whereIdentity() {
        return identity;
    }

    public AppRefQuerySelector<HrSkillRef, HrExperienceQuery> whereSkill() {
        return skill;
    }
}
