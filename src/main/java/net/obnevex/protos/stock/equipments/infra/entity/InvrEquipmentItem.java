/*
 * Persistent inventory record for one physical unit of equipment: it is identified by serial and
 * stock serial, and links to its equipment, type, model, status, acquisition, responsible user,
 * photo and institution, department and area. Boolean flags hold its availability and whether it
 * is composed of, or part of, other items, which are listed in its composition. Lombok generates
 * the accessors, and equals and hashCode also compare the superclass state. An instance
 * initializer sets the flag defaults whenever an item is built.
 */
package net.obnevex.protos.stock.equipments.infra.entity;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.CalculatedField;
import net.obnevex.protos.core.infra.decorator.PhotoRef;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.decorator.WithPhoto;
import net.obnevex.protos.core.infra.entity.AppHomeEntity;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionAreaRef;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentRef;
import net.obnevex.protos.stock.equipments.infra.model.InvrEquipmentConfig;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentAcquisitionRef;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentItemRef;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentModelRef;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentRef;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentStatusRef;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentTypeRef;

@UIPath("Equipment")
@AppPersistentEntity(module = "Equipments")
@Data
@EqualsAndHashCode(callSuper = true)
@TypeScriptModel("Equipments")
public class InvrEquipmentItem extends AppHomeEntity implements WithPhoto {
    private String serial;
    private String stockSerial;
    /**
     * Marked as calculated, but nothing in this class assigns it apart from the generated setter.
     */
    @CalculatedField
    private String fullName;
    private InvrEquipmentRef equipment;
    /**
     * Kept beside the equipment reference; nothing in this class keeps the two in agreement.
     */
    private InvrEquipment equipmentSnapshot;
    private BigDecimal quantity;
    private AppUserRef responsible;
    @PhotoRef
    private String photo;
    private AppInstitutionRef institution;
    private AppInstitutionDepartmentRef department;
    private AppInstitutionAreaRef location;
    private InvrEquipmentStatusRef status;
    private InvrEquipmentAcquisitionRef acquisition;
    private InvrEquipmentItemLog log;
    /**
     * These are primitive booleans, so Lombok names their getters isBorrowable, isInStore and so
     * on, and they can never be null.
     */
    private boolean borrowable;
    private boolean inStore;
    private boolean fragile;
    private boolean usable;
    private boolean requested;
    private boolean borrowed;
    /**
     * Neither composed nor composer is tied here to whether the composition list is empty or null.
     */
    private boolean composed;
    private boolean composer;
    /**
     * Lombok's equals and hashCode include this list, so they recurse into every nested item.
     */
    private List<InvrEquipmentItem> composition;
    private InvrEquipmentConfig config;
    private InvrEquipmentTypeRef type;
    private InvrEquipmentModelRef model;

    /**
     * Returns a reference built from this item rather than the item itself.
     */
    @Override
    public InvrEquipmentItemRef toRef() {
        return InvrEquipmentItemRef.of(this);
    }

    {
        // Runs on every construction after the superclass constructor, so a new item starts
        // borrowable and usable with every other flag false; the false assignments only restate
        // Java's default.
        borrowable = true;
        inStore = false;
        fragile = false;
        usable = true;
        requested = false;
        borrowed = false;
        composed = false;
        composer = false;
    }
}
