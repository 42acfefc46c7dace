package net.obnevex.protos.modules.skills.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

/**
 * The JSON form of a skill query: the skill type the skills must have.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class HrSkillQueryData extends AppEntityQueryData {
    private AppRefQuerySelectorData skillType;
}
