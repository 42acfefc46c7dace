package net.obnevex.protos.drivers.settings.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.drivers.settings.infra.entity.AppSetting;

@ForModule("Core")
@TypeScriptModel
@Generated
public class AppSettingRef extends AppEntityRef {

    protected AppSettingRef() {
    }

    public AppSettingRef(String id) {
        this(id, null, null, null, null);
    }

    public AppSettingRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public AppSettingRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo,"AppSetting");
    }


    public AppSettingRef(AppSetting entity) {
        super(entity, "AppSetting");
    }

    public static AppSettingRef of(String id) {
        return NBlankable.isBlank(id) ? null : new AppSettingRef(id);
    }

    public static AppSettingRef of(AppSetting entity) {
        if (entity == null) {
            return null;
        }

        return new AppSettingRef(entity);
    }

}
