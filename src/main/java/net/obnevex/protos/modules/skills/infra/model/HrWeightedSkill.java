package net.obnevex.protos.modules.skills.infra.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.modules.skills.infra.ref.HrSkillRef;

/**
 * The weight of an identity in a skill: its years of experience of the skill.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HrWeightedSkill {
    private AppIdentityRef identity;
    private HrSkillRef skill;
    private double weight;
}
