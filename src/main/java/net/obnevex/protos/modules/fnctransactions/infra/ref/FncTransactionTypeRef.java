package net.obnevex.protos.modules.fnctransactions.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.modules.fnctransactions.infra.entity.FncTransactionType;

@ForModule("FncTransactions")
@TypeScriptModel
@Generated
public class FncTransactionTypeRef extends AppEntityRef {

    //default constructor
    protected FncTransactionTypeRef() {
    }

    public FncTransactionTypeRef(String id) {
        this(id, null, null, null, null);
    }

    public FncTransactionTypeRef(String id, String name) {
        this(id, name, null, null, null);
    }

    public FncTransactionTypeRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "FncTransactionType");
    }

    public FncTransactionTypeRef(FncTransactionType entity) {
        super(entity, "FncTransactionType");
    }

    public static FncTransactionTypeRef of(String id) {
        return NBlankable.isBlank(id) ? null : new FncTransactionTypeRef(id);
    }

    public static FncTransactionTypeRef of(FncTransactionType entity) {
        if (entity == null) {
            return null;
        }
        return new FncTransactionTypeRef(entity);
    }
}
