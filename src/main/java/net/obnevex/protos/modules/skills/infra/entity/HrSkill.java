/*
 * Persistent Skills-module entity that links a skill to its type by reference and converts itself
 * to an HrSkillRef.
 */
package net.obnevex.protos.modules.skills.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.modules.skills.infra.ref.HrSkillRef;
import net.obnevex.protos.modules.skills.infra.ref.HrSkillTypeRef;

/**
 * A skill, of one skill type, that identities gain through their experiences.
 */
@AppPersistentEntity(module = "Skills")
@Data
@EqualsAndHashCode(callSuper = true)
public class HrSkill extends AppEntity {
    /**
     * Held as a ref rather than as an HrSkillType entity, with a getter and setter generated by
     * Lombok.
     */
    private HrSkillTypeRef skillType;

    @Override
    public HrSkillRef toRef() {
        return HrSkillRef.of(this);
    }
}
