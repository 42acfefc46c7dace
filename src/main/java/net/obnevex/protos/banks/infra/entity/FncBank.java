/*
 * Declares a bank for the Banks module. It extends AppTreeEntity with contact details, a main
 * contact identity, a bank type reference and a photo field, and toRef turns an instance into a
 * FncBankRef.
 */
package net.obnevex.protos.banks.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.banks.infra.ref.FncBankRef;
import net.obnevex.protos.banks.infra.ref.FncBankTypeRef;
import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.PhotoRef;
import net.obnevex.protos.core.infra.decorator.Summary;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.core.infra.shared.AppContactInfo;

/**
 * Lombok generates the getters, setters, toString, equals and hashCode, and callSuper = true makes
 * equality also compare the fields inherited from AppTreeEntity.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@UIPath("/Repository/General")
@AppPersistentEntity(module = "Banks")
@TypeScriptModel("Banks")
@UniqueName
public class FncBank extends AppTreeEntity {

    private AppContactInfo contact;
    private AppIdentityRef mainContact;
    @Summary
    private FncBankTypeRef bankType;
    @PhotoRef
    private String photo;

    @Override
    public FncBankRef toRef() {
        // This override narrows the return type, so code holding a FncBank gets a FncBankRef
        // without a cast.
        return FncBankRef.of(this);
    }
}
