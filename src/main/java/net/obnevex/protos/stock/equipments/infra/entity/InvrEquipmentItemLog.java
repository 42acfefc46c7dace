/*
 * Holds one history entry for an equipment item: the item, the action taken, the acting user, a
 * status, a quantity, and details of the action such as a related entity, an acquisition, start
 * and end instants and a third party. Lombok generates the accessors, and equals and hashCode also
 * compare AppEntity's fields. toRef hands this entry to its own reference factory.
 */
package net.obnevex.protos.stock.equipments.infra.entity;

import java.math.BigDecimal;
import java.time.Instant;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.decorator.UIPath;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentAcquisitionRef;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentItemLogActionRef;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentItemLogRef;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentItemRef;
import net.obnevex.protos.stock.equipments.infra.ref.InvrEquipmentStatusRef;

@Data
@UIPath("Equipment/Details")
@AppPersistentEntity(module = "Equipments")
@TypeScriptModel("Equipments")
@EqualsAndHashCode(callSuper = true)
public class InvrEquipmentItemLog extends AppEntity {
    private InvrEquipmentItemRef equipment;
    private InvrEquipmentItemLogActionRef action;
    private AppUserRef actor;
    /**
     * Named type, but it holds an equipment status reference.
     */
    private InvrEquipmentStatusRef type;
    /**
     * Lombok's equals relies on BigDecimal.equals, so 2.0 and 2.00 count as different quantities
     * here.
     */
    private BigDecimal quantity;
    private AppEntityRef actionRef;
    private InvrEquipmentAcquisitionRef actionAcquisition;
    private Instant actionStartDate;
    private Instant actionEndDate;
    private AppIdentityRef actionThirdParty;

    @Override
    public InvrEquipmentItemLogRef toRef() {
        return InvrEquipmentItemLogRef.of(this);
    }

}
