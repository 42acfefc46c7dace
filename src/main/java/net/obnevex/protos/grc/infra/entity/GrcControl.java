/*
 * Persistent tree entity for the Grc module that holds a supplier reference and two boolean flags,
 * and converts itself into a GrcControlRef.
 */
package net.obnevex.protos.grc.infra.entity;

import lombok.Data;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.grc.infra.ref.GrcControlRef;
import net.obnevex.protos.suppliers.infra.ref.InvcSupplierRef;

/**
 * The module string here equals GrcModuleId.NAME.
 */
@AppPersistentEntity(module = "Grc")
@UniqueName

@Data
public class GrcControl extends AppTreeEntity {
    private InvcSupplierRef supplier;
    private boolean data;
    private boolean voice;

    @Override
    public GrcControlRef toRef(){
        // GrcControlRef.of returns null only for a null entity, so this call always yields a
        // reference.
        return GrcControlRef.of(this);
    }
}
