/*
 * Persistent tree entity for transaction types that adds a photo reference to the inherited tree
 * data and can produce a typed reference to itself.
 */
package net.obnevex.protos.modules.fnctransactions.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.ForModule;
import net.obnevex.protos.core.infra.decorator.PhotoRef;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.modules.fnctransactions.infra.ref.FncTransactionTypeRef;

/**
 * Equality and hash code take in the inherited fields as well as photo, because callSuper is true.
 */
@Data @EqualsAndHashCode(callSuper = true)
@ForModule("FncTransactions")
@TypeScriptModel
@AppPersistentEntity
public class FncTransactionType extends AppTreeEntity {

    @PhotoRef
    private String photo;


    public FncTransactionType() {
    }

    @Override
    public FncTransactionTypeRef toRef(){
        // The covariant return gives callers an FncTransactionTypeRef directly, which is the type
        // FncTransactionOp stores.
        return FncTransactionTypeRef.of(this);
    }
}
