package net.obnevex.protos.drivers.settings.infra.entity;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.drivers.settings.infra.ref.AppSettingRef;

/**
 * A setting of a module, for the tenant or for one user: its parameters as strings.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "Core")
public class AppSetting extends AppEntity {
    private String module;
    private AppUserRef user;
    private Map<String, String> parameters;

    @Override
    public AppSettingRef toRef() {
        return AppSettingRef.of(this);
    }
}
