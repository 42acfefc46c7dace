/*
 * Builds references tagged "InvrEquipmentStatusLog" from an id and name, or wraps an
 * AppInstitutionArea entity through the superclass constructor without passing a type name.
 */
package net.obnevex.protos.stock.equipments.infra.ref;

import net.obnevex.protos.core.infra.decorator.GeneratorForce;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.institutions.infra.entity.AppInstitutionArea;

@TypeScriptModel(value = "Equipments")
@GeneratorForce
public class InvrEquipmentStatusLogRef extends AppEntityRef {

    protected InvrEquipmentStatusLogRef() {
    }

    public InvrEquipmentStatusLogRef(String id, String name) {
        super(id, name, "InvrEquipmentStatusLog");
    }

    public InvrEquipmentStatusLogRef(AppInstitutionArea entity) {
        super(entity);
    }

    /**
     * Returns null for a null entity rather than building a reference with no target.
     */
    public static InvrEquipmentStatusLogRef of(AppInstitutionArea entity) {
        return entity == null ? null : new InvrEquipmentStatusLogRef(entity);
    }
}
