/*
 * Stores and reads configuration values as tenant-scoped setting records keyed by module, name and
 * an optional user. Reads look up one record through the repository and turn its string-map
 * parameters into the requested type. Writes serialize a value into that map and then add or
 * update the record, or remove the record when the value is null. Module and name are normalized
 * before every lookup, and the reflection repository used for conversion is created on first use.
 */
package net.obnevex.protos.drivers.settings.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;
import java.util.UUID;

import net.obnevex.nuts.reflect.NReflectRepository;
import net.obnevex.nuts.util.NCreated;
import net.obnevex.nuts.util.NNameFormat;
import net.obnevex.nuts.util.NOptional;
import net.obnevex.nuts.util.NStringUtils;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.core.infra.decorator.GeneratorDiscard;
import net.obnevex.protos.core.infra.model.RemoveStrategy;
import net.obnevex.protos.core.infra.model.security.AppPrincipal;
import net.obnevex.protos.core.infra.util.AppModuleUtils;
import net.obnevex.protos.core.infra.util.JsonUtils;
import net.obnevex.protos.core.service.impl.util.PlatformUtils;
import net.obnevex.protos.core.service.spi.AppSettingsSPI;
import net.obnevex.protos.drivers.settings.dal.api.AppSettingRepo;
import net.obnevex.protos.drivers.settings.infra.entity.AppSetting;
import net.obnevex.protos.drivers.settings.infra.query.AppSettingQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@ForModule("Core")
@GeneratorDiscard
public  class AppSettingsSPIImpl implements AppSettingsSPI{
    @Autowired
    private AppSettingRepo appSettingRepo;
    /**
     * Not injected; it stays null until _getReflectRepo fills it.
     */
    private NReflectRepository reflectRepo;
    private ObjectMapper jsonObjectMapper= JsonUtils.newObjectMapper();

    public <T> T findConfigValue(String module, String name, Class<T> configType) {
        // A null user matches only settings stored without a user. When nothing is stored, resolve
        // hands back an unsaved placeholder marked new, so a missing setting yields null here.
        NCreated<AppSetting> found = resolve(null, module, name);
        if (!found.isNew()) {
            return convertValue(found.get(), configType);
        }else {
            return null;
        }
    }

    public <T> T findUserConfigValue(AppUserRef user, String module, String name, Class<T> configType) {
        // Uses resolveOld directly because a read needs no placeholder object.
        NOptional<AppSetting> found = resolveOld(user, module, name);
        if (found.isPresent()) {
            return convertValue(found.get(), configType);
        }else {
            return null;
        }
    }

    public <T> void updateConfigValue(String module, String name, T configValue) {
        updateUserConfigValue(null, module, name,configValue);
    }

    public <T> void updateUserConfigValue(AppUserRef user, String module, String name, T configValue) {
        // A null value means delete: an existing record is hard-removed, and nothing happens when
        // there is none.
        if(configValue==null){
            NOptional<AppSetting> found = resolveOld(user, module, name);
            if(found.isPresent()){
                appSettingRepo.removeByIdWithTrace(found.get().getId(), RemoveStrategy.HARD);
            }
        }else {
            NCreated<AppSetting> found = resolve(user, module, name);
            // The parameters are set before branching, so new and existing records both receive
            // the serialized map.
            found.get().setParameters(PlatformUtils.serializeStringMap(configValue, jsonObjectMapper, _getReflectRepo()));
            if (found.isNew()) {
                // New records get a random UUID as id and the tenant of the current principal
                // before being added.
                found.get().setId(UUID.randomUUID().toString());
                found.get().setTenant(AppPrincipal.of().getTenant());
                appSettingRepo.add(found.get());
            } else {
                appSettingRepo.update(found.get());
            }
        }
    }

    private NReflectRepository _getReflectRepo(){
        if(reflectRepo==null){
            reflectRepo= NReflectRepository.of();
        }
        return reflectRepo;
    }

    private NOptional<AppSetting> resolveOld(AppUserRef user, String module, String name) {
        // Strips the module and makes it a uniform module id, and converts the name to snake case,
        // so that callers using different spellings reach the same record.
        module = AppModuleUtils.uniformModuleId(NStringUtils.strip(module));
        name= NNameFormat.SNAKE_CASE.format(name);
        // The query is limited to one row and filtered by the current tenant; the label
        // module:name identifies the setting inside the returned optional.
        return NOptional.ofNamedSingleton(appSettingRepo.findByQuery(new AppSettingQuery()
                .whereTenant(AppPrincipal.of().getTenant())
                .whereName().is(name)
                .whereModule().is(module)
                .whereUser().is(user)
                .limit(1)), module + ":" + name);
    }

    private NCreated<AppSetting> resolve(AppUserRef user, String module, String name) {
        // The normalized module and name are what a new setting stores, so later lookups find it.
        module=AppModuleUtils.uniformModuleId(NStringUtils.strip(module));
        name= NNameFormat.SNAKE_CASE.format(name);
        NOptional<AppSetting> existing = resolveOld(user, module, name);
        if (!existing.isPresent()) {// prepare a new object
            AppSetting setting = new AppSetting();
            setting.setName(name);
            setting.setModule(module);
            setting.setUser(user);
            setting.setTenant(AppPrincipal.of().getTenant());
            return NCreated.ofNew(setting);
        }
        return NCreated.ofExisting(existing.get());
    }

    private <T> T convertValue(AppSetting appSetting, Class<T> configType) {
        // A null type, or any type that Map is assignable to, such as Map or Object, returns the
        // raw parameter map unchanged, even when that map is null.
        if (configType == null || configType.isAssignableFrom(Map.class)) {
            return (T) appSetting.getParameters();
        }
        // Only typed conversion needs this check; without it a null map would be passed to the
        // deserializer.
        if(appSetting.getParameters()==null){
            return null;
        }
        return PlatformUtils.deserializeStringMap(
                appSetting.getParameters(), configType, jsonObjectMapper, _getReflectRepo()
        );
    }
}
