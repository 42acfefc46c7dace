package net.obnevex.protos.magneto.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.GeneratorKeep;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.magneto.infra.model.MagMeasurementItem;

@TypeScriptModel("Magneto")
@Generated
@GeneratorKeep
public class MagMeasurementItemRef extends AppEntityRef {

    protected MagMeasurementItemRef() {
    }

    public MagMeasurementItemRef(String id) {
        this(id, null, null, null, null);
    }


    public MagMeasurementItemRef(String id, String name) {
        super(id, name, "MagMeasurementItem");
    }

    public MagMeasurementItemRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "MagMeasurementItem");
    }

    public MagMeasurementItemRef(MagMeasurementItem entity) {
        super(entity, "MagMeasurementItem");
    }

    public static MagMeasurementItemRef of(String id) {
        return NBlankable.isBlank(id) ? null :
                new MagMeasurementItemRef(id);
    }

    public static MagMeasurementItemRef of(MagMeasurementItem entity) {
        if (entity == null) {
            return null;
        }
        return new MagMeasurementItemRef(entity);
    }

    @GeneratorKeep
    public static MagMeasurementItemRef parse(String text) {
        if (NBlankable.isBlank(text)) {
            return null;
        }
        String[] split = text.trim().split(":");
        switch (split.length) {
            case 3: {
                return new MagMeasurementItemRef(split[0], split[1], null, split[2], null);
            }
            case 4: {
                return new MagMeasurementItemRef(split[0], split[1], split[2], split[3], null);
            }
        }
        throw new IllegalArgumentException("unparsable " + text);
    }

    @Override
    @GeneratorKeep
    public String toString() {
        return getId() + ":" + getName() + ":" + getLongName();
    }

}
