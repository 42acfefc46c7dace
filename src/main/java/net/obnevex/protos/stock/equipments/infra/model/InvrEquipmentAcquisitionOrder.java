/*
 * Records an acquisition order: the date, the identity who placed it, and the equipment lines it
 * covers.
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
public class InvrEquipmentAcquisitionOrder {
    @InstantAsLocalDate
    private Instant orderDate;
    private AppIdentityRef orderUser;
    /**
     * Each entry is one equipment with a quantity; the list stays null until set, since nothing
     * here builds it.
     */
    private List<InvrEquipmentAcquisitionEquipmentInfo> equipments;
}
