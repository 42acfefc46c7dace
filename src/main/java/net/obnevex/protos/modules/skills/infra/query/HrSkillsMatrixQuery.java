package net.obnevex.protos.modules.skills.infra.query;

import java.util.List;

import lombok.Data;

import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.modules.skills.infra.ref.HrSkillRef;

/**
 * The identities (rows) and skills (columns) of a skills matrix or chart: none given is every
 * identity with an experience, and every skill.
 */
@Data
public class HrSkillsMatrixQuery {
    private List<AppIdentityRef> identities;
    private List<HrSkillRef> skills;
}
