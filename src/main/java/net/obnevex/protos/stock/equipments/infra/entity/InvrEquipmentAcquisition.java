/*
 * Defines an equipment acquisition record in the Equipments module. It ties together a supplier,
 * an order part, an admission part, a status, a department and an institution. It extends
 * AppEntity rather than AppHomeEntity and carries the log-item marker next to its UI path. Lombok
 * supplies the accessors and an equality that includes superclass state, and toRef wraps the
 * instance in an InvrEquipmentAcquisitionRef.
 */
package net.obnevex.protos.stock.equipments.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppInstitutionRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.Summary;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.institutions.infra.ref.AppInstitutionDepartmentRef;
import net.obnevex.protos.stock.equipments.infra.decorator.InvrEquipmentLogItemAction;
import net.obnevex.protos.stock.equipments.infra.model.InvrEquipmentAcquisitionAdmission;
import net.obnevex.protos.stock.equipments.infra.model.InvrEquipmentAcquisitionOrder;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentAcquisitionRef;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentAcquisitionStatusRef;
import net.obnevex.protos.suppliers.infra.ref.InvcSupplierRef;

@UIPath("Equipment/Details")@InvrEquipmentLogItemAction
@TypeScriptModel("Equipments")
@AppPersistentEntity(module = "Equipments")
@Data
@EqualsAndHashCode(callSuper = true)
public class InvrEquipmentAcquisition extends AppEntity {
    private InvcSupplierRef supplier;
    private InvrEquipmentAcquisitionOrder order;
    private InvrEquipmentAcquisitionAdmission admission;
    @Summary
    private InvrEquipmentAcquisitionStatusRef status;
    @Summary
    private AppInstitutionDepartmentRef department;
    private AppInstitutionRef institution;

    /**
     * With this no-argument constructor, every field starts null.
     */
    public InvrEquipmentAcquisition() {
    }

    @Override
    public InvrEquipmentAcquisitionRef toRef() {
        return InvrEquipmentAcquisitionRef.of(this);
    }
}
