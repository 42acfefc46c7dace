/*
 * Describes an equipment type as a tree entity that carries a config of property definitions.
 * toRef returns the type's own reference, and equals and hashCode take in AppTreeEntity's fields
 * as well as config.
 */
package net.obnevex.protos.stock.equipments.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.entity.AppTreeEntity;
import net.obnevex.protos.stock.equipments.infra.model.InvrEquipmentConfig;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentTypeRef;

@Data
@UIPath("Repository/Equipment")
@AppPersistentEntity(module = "Equipments")
@TypeScriptModel("Equipments")
@UniqueName
@EqualsAndHashCode(callSuper = true)
public class InvrEquipmentType extends AppTreeEntity {
    /**
     * Holds the property list for this type; it stays null until set, since nothing here builds
     * it.
     */
    private InvrEquipmentConfig config;

    @Override
    public InvrEquipmentTypeRef toRef() {
        return InvrEquipmentTypeRef.of(this);
    }

}
