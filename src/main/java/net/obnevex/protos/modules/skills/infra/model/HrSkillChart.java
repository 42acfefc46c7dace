package net.obnevex.protos.modules.skills.infra.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.obnevex.protos.modules.skills.infra.ref.HrSkillRef;

/**
 * The skills and, for each, the weight that the chosen identities have in it together.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HrSkillChart {
    private List<HrSkillRef> skills;
    private List<Double> weights;
}
