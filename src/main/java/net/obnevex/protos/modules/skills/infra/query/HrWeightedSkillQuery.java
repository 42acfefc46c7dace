/*
 * Carries identity and skill selectors that no repo reads: findWeightedSkillsByQuery takes only
 * their ids and rebuilds them as an experience query, and the base query's paging fields drive
 * findPaginatedWeightedSkillsByQuery.
 */
package net.obnevex.protos.modules.skills.infra.query;

import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.modules.skills.infra.ref.HrSkillRef;

/**
 * A query on the weights that identities have in skills: the identity and the skill they are
 * weighed for.
 */
public class HrWeightedSkillQuery extends AppEntityQuery<HrWeightedSkillQuery, HrSkillRef> {
    private final AppRefQuerySelector<AppIdentityRef, HrWeightedSkillQuery> identity = new AppRefQuerySelector<>(AppIdentityRef.class, this);
    private final AppRefQuerySelector<HrSkillRef, HrWeightedSkillQuery> skill = new AppRefQuerySelector<>(HrSkillRef.class, this);

    public HrWeightedSkillQuery() {
        super(HrSkillRef.class);
    }

    /**
     * Rebuilds a query from its JSON form: base fields through super, then both selectors.
     */
    public HrWeightedSkillQuery(HrWeightedSkillQueryData data) {
        super(HrSkillRef.class, data);
        identity.copyFrom(data.getIdentity());
        skill.copyFrom(data.getSkill());
    }

    /**
     * Only isSet and getId of this selector are read when weights are computed.
     */
    public AppRefQuerySelector<AppIdentityRef, HrWeightedSkillQuery> whereIdentity() {
        return identity;
    }

    public AppRefQuerySelector<HrSkillRef, HrWeightedSkillQuery> whereSkill() {
        return skill;
    }
}
