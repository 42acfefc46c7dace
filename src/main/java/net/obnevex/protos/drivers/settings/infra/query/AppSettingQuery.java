package net.obnevex.protos.drivers.settings.infra.query;

import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.GeneratorKeep;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppEntityQuery;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelector;
import net.obnevex.protos.core.infra.entity.query.StringQuerySelector;
import net.obnevex.protos.core.infra.model.json.AppJsonAware;
import net.obnevex.protos.drivers.settings.infra.ref.AppSettingRef;

@AppJsonAware
@TypeScriptModel
@ForModule("Core")
@Generated
@GeneratorKeep
public class AppSettingQuery extends AppEntityQuery<AppSettingQuery, AppSettingRef> {

    private AppRefQuerySelector<AppUserRef, AppSettingQuery> user = new AppRefQuerySelector<net.obnevex.protos.core.infra.common.ref.AppUserRef, AppSettingQuery>(net.obnevex.protos.core.infra.common.ref.AppUserRef.class, this);

    private StringQuerySelector<AppSettingQuery> module = new StringQuerySelector<AppSettingQuery>(this);



    public AppSettingQuery() {
        super(AppSettingRef.class);
    }

    public AppSettingQuery(AppSettingQueryData data) {
        super(AppSettingRef.class, data);
    }


    public AppRefQuerySelector<AppUserRef, AppSettingQuery> whereUser() {
        return user;
    }

    public StringQuerySelector<AppSettingQuery> whereModule() {
        return module;
    }






}
