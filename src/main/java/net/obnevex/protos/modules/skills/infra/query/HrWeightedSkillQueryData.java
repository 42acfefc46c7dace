package net.obnevex.protos.modules.skills.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

/**
 * The JSON form of a weighted skill query: the identity and the skill to weigh, and the page.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class HrWeightedSkillQueryData extends AppEntityQueryData {
    private AppRefQuerySelectorData identity;
    private AppRefQuerySelectorData skill;
}
