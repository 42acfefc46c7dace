/*
 * Declares a bank type for the Banks module that adds no fields to AppNameEntity. FncBank points
 * at it through a FncBankTypeRef, which toRef produces.
 */
package net.obnevex.protos.banks.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.banks.infra.ref.FncBankTypeRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppNameEntity;

/**
 * With no fields of its own, equality rests only on inherited fields through callSuper = true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@UIPath("/Repository/General")
@AppPersistentEntity(module = "Banks")
@TypeScriptModel("Banks")
@UniqueName
public class FncBankType extends AppNameEntity {

    @Override
    public FncBankTypeRef toRef() {
        return FncBankTypeRef.of(this);
    }

}
