package net.obnevex.protos.banks.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.banks.infra.entity.FncBankAccount;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

@TypeScriptModel("Banks")
@Generated
public class FncBankAccountRef extends AppEntityRef {
    protected FncBankAccountRef() {
    }

    ;

    public FncBankAccountRef(String id) {
        this(id, null, null, null, null);
    }

    public FncBankAccountRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public FncBankAccountRef(
            String id, String name, String shortName, String longName, String photo) {
        super(
                id,
                name, shortName, longName, photo,
                "FncBankAccount");
    }

    public FncBankAccountRef(FncBankAccount entity) {
        super(entity, "FncBankAccount");
    }

    public static FncBankAccountRef of(String id) {
        return NBlankable.isBlank(id) ? null : new FncBankAccountRef(id);
    }

    public static FncBankAccountRef of(FncBankAccount entity) {
        if (entity == null) {
            return null;
        }
        return new FncBankAccountRef(entity);
    }
}
