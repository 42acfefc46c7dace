package net.obnevex.protos.customtypes.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

@TypeScriptModel("CustomTypes")
@Generated
public class AppCustomListTypeRef extends AppEntityRef {
    protected AppCustomListTypeRef() {
    }

    public AppCustomListTypeRef(String id) {
        this(id, null, null, null, null);
    }

    public AppCustomListTypeRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "AppCustomListType");
    }

    public static AppCustomListTypeRef of(String id) {
        return NBlankable.isBlank(id) ? null : new AppCustomListTypeRef(id);
    }
}
