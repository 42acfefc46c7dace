package net.obnevex.protos.banks.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.banks.infra.entity.FncBankType;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

@TypeScriptModel("Banks")
@Generated
public class FncBankTypeRef extends AppEntityRef {
    protected FncBankTypeRef() {
    }

    ;

    public FncBankTypeRef(String id) {
        this(id, null, null, null, null);
    }

    public FncBankTypeRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public FncBankTypeRef(
            String id, String name, String shortName, String longName, String photo) {
        super(
                id,
                name, shortName, longName, photo,
                "FncBankType");
    }

    public FncBankTypeRef(FncBankType entity) {
        super(entity, "FncBankType");
    }

    public static FncBankTypeRef of(String id) {
        return NBlankable.isBlank(id) ? null : new FncBankTypeRef(id);
    }

    public static FncBankTypeRef of(FncBankType entity) {
        if (entity == null) {
            return null;
        }
        return new FncBankTypeRef(entity);
    }
}
