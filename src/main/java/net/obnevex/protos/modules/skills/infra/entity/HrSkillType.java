/*
 * Persistent Skills-module skill type that, unlike HrSkill, extends AppNameEntity and declares no
 * fields of its own, only its ref conversion.
 */
package net.obnevex.protos.modules.skills.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppNameEntity;
import net.obnevex.protos.modules.skills.infra.ref.HrSkillTypeRef;

/**
 * A kind of skill (a language, a tool, a trade...).
 */
@AppPersistentEntity(module = "Skills")
@Data
@EqualsAndHashCode(callSuper = true)
public class HrSkillType extends AppNameEntity {

    @Override
    public HrSkillTypeRef toRef() {
        // Builds the ref from this whole entity.
        return HrSkillTypeRef.of(this);
    }
}
