/*
 * Query data for equipment items. On top of what AppEntityQueryData carries, it holds five
 * reference selectors: equipment, institution, department, type and model. Lombok generates the
 * accessors, and its equality also calls the parent's.
 */
package net.obnevex.protos.stock.equipments.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.query.AppRefQuerySelectorData;
import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@TypeScriptModel("Equipments")
@Data
@EqualsAndHashCode(callSuper = true)
public class InvrEquipmentItemQueryData extends AppEntityQueryData {
    private AppRefQuerySelectorData equipment;
    private AppRefQuerySelectorData institution;
    private AppRefQuerySelectorData department;
    private AppRefQuerySelectorData type;
    private AppRefQuerySelectorData model;
}
