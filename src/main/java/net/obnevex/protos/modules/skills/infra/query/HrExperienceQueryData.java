package net.obnevex.protos.modules.skills.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

/**
 * The JSON form of an experience query: the identity and the skill the experiences must have.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class HrExperienceQueryData extends AppEntityQueryData {
    private AppRefQuerySelectorData identity;
    private AppRefQuerySelectorData skill;
}
