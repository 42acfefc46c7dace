/*
 * Defines an equipment record persisted in the Equipments module. It holds an initial quantity,
 * four quantity fields marked as calculated, a photo reference, and links to an institution,
 * department, responsible user, type and model, plus its own configuration. Lombok generates the
 * accessors, toString, equals and hashCode, and equality also takes in the superclass state. toRef
 * turns an instance into a lighter reference object.
 */
package net.obnevex.protos.stock.equipments.infra.entity;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.CalculatedField;
import net.obnevex.protos.core.infra.decorator.PhotoRef;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.decorator.UniqueName;
import net.obnevex.protos.core.infra.decorator.WithPhoto;
import net.obnevex.protos.core.infra.entity.AppHomeEntity;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentRef;
import net.obnevex.protos.stock.equipments.infra.model.InvrEquipmentConfig;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentModelRef;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentRef;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentTypeRef;

/**
 * The module is given here as a literal that equals InvrEquipmentsModuleId.NAME, so changing one
 * does not change the other.
 */
@UIPath("Equipment")
@TypeScriptModel("Equipments")
@AppPersistentEntity(module = "Equipments")
@Data
@EqualsAndHashCode(callSuper = true)
@UniqueName
public class InvrEquipment extends AppHomeEntity implements WithPhoto {

    // BigDecimals
    private BigDecimal initialQuantity;      // quantité initiale
    @CalculatedField
    private BigDecimal actualQuantity;       // quantité actuelle
    @CalculatedField
    private BigDecimal inStockQuantity;      // quantité en stock
    @CalculatedField
    private BigDecimal requestedQuantity;    // quantité demandée
    @CalculatedField
    private BigDecimal borrowedQuantity;     // quantité empruntée

    // Refs to other objects
    private AppInstitutionRef institution;
    private AppInstitutionDepartmentRef department;
    private AppUserRef responsible;

    // Photo
    @PhotoRef
    private String photo;

    private InvrEquipmentTypeRef type;                // type of equipment
    private InvrEquipmentModelRef model;              // model of equipment
    private InvrEquipmentConfig config;             // the configuration of this specific equipment

    /**
     * This explicit public no-argument constructor leaves every field null until a setter runs.
     */
    public InvrEquipment() {
    }

    @Override
    public InvrEquipmentRef toRef() {
        // Delegates to InvrEquipmentRef.of with this instance, so callers holding an InvrEquipment
        // receive an InvrEquipmentRef.
        return InvrEquipmentRef.of(this);
    }
}
