/*
 * A skill type filter with only the base criteria; its repo maps no extra selectors.
 */
package net.obnevex.protos.modules.skills.infra.query;

import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.modules.skills.infra.ref.HrSkillTypeRef;

public class HrSkillTypeQuery extends AppEntityQuery<HrSkillTypeQuery, HrSkillTypeRef> {
    public HrSkillTypeQuery() {
        super(HrSkillTypeRef.class);
    }
}
