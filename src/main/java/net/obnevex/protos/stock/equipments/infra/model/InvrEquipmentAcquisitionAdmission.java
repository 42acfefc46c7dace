/*
 * Records an acquisition's admission: the date, the identity who admitted it, and each admitted
 * equipment with its quantity.
 */
package net.obnevex.protos.stock.equipments.infra.model;

import java.time.Instant;
import java.util.List;

import lombok.Data;

import net.obnevex.protos.core.infra.common.ref.AppIdentityRef;
import net.obnevex.protos.core.infra.decorator.InstantAsLocalDate;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;

@Data
@TypeScriptModel("Equipments")
public class InvrEquipmentAcquisitionAdmission {
    @InstantAsLocalDate
    private Instant admissionDate;
    private AppIdentityRef admissionUser;
    /**
     * Uses the same line type as InvrEquipmentAcquisitionOrder, so both hold
     * equipment-and-quantity pairs.
     */
    private List<InvrEquipmentAcquisitionEquipmentInfo> equipments;
}
