/*
 * Declares a bank account for the Banks module. It extends AppHomeEntity with rib and swift
 * strings, references to its bank, currency and account type, and a photo field, and toRef turns
 * an instance into a FncBankAccountRef.
 */
package net.obnevex.protos.banks.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.banks.infra.ref.FncBankAccountRef;
import net.obnevex.protos.banks.infra.ref.FncBankAccountTypeRef;
import net.obnevex.protos.banks.infra.ref.FncBankRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.PhotoRef;
import net.obnevex.protos.core.infra.decorator.RequiredTypeName;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppHomeEntity;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

@Data
@EqualsAndHashCode(callSuper = true)
@UIPath("/Repository/General")
@AppPersistentEntity(module = "Banks")
@TypeScriptModel("Banks")
@UniqueName
public class FncBankAccount extends AppHomeEntity {

    private String rib;
    private String swift;
    private FncBankRef bank;

    /**
     * The field is typed only as the general AppEntityRef, and FncCurrencyRef is a plain string,
     * so the compiler does not check it against any class.
     */
    @RequiredTypeName("FncCurrencyRef")
    private AppEntityRef currency;

    private FncBankAccountTypeRef accountType;
    @PhotoRef
    private String photo;
    
    @Override
    public FncBankAccountRef toRef() {
        // This override narrows the return type to FncBankAccountRef, built from this instance.
        return FncBankAccountRef.of(this);
    }

}
