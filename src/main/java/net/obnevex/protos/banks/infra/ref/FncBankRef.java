package net.obnevex.protos.banks.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.banks.infra.entity.FncBank;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

@TypeScriptModel("Banks")
@Generated
public class FncBankRef extends AppEntityRef {
    protected FncBankRef() {
    }

    ;

    public FncBankRef(String id) {
        this(id, null, null, null, null);
    }

    public FncBankRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public FncBankRef(
            String id, String name, String shortName, String longName, String photo) {
        super(
                id,
                name, shortName, longName, photo,
                "FncBank");
    }

    public FncBankRef(FncBank entity) {
        super(entity, "FncBank");
    }

    public static FncBankRef of(String id) {
        return NBlankable.isBlank(id) ? null : new FncBankRef(id);
    }

    public static FncBankRef of(FncBank entity) {
        if (entity == null) {
            return null;
        }
        return new FncBankRef(entity);
    }
}
