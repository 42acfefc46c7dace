/*
 * Declares a bank account type for the Banks module with no fields beyond those of AppNameEntity,
 * and toRef turns an instance into a FncBankAccountTypeRef.
 */
package net.obnevex.protos.banks.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.banks.infra.ref.FncBankAccountTypeRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppNameEntity;

/**
 * No fields are declared here, so the Lombok equals and hashCode depend wholly on the superclass
 * through callSuper = true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@UIPath("/Repository/General")
@AppPersistentEntity(module = "Banks")
@TypeScriptModel("Banks")
@UniqueName
public class FncBankAccountType extends AppNameEntity {

    @Override
    public FncBankAccountTypeRef toRef() {
        return FncBankAccountTypeRef.of(this);
    }

}
