package net.obnevex.protos.magneto.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.GeneratorKeep;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.magneto.infra.entity.MagMeasurements;

@TypeScriptModel("Magneto")
@Generated
@GeneratorKeep
public class MagMeasurementsRef extends AppEntityRef {

    protected MagMeasurementsRef() {
    }

    public MagMeasurementsRef(String id) {
        this(id, null, null, null, null);
    }


    public MagMeasurementsRef(String id, String name) {
        super(id, name, "MagMeasurements");
    }

    public MagMeasurementsRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "MagMeasurements");
    }

    public MagMeasurementsRef(MagMeasurements entity) {
        super(entity, "MagMeasurements");
    }

    public static MagMeasurementsRef of(String id) {
        return NBlankable.isBlank(id) ? null :
                new MagMeasurementsRef(id);
    }

    public static MagMeasurementsRef of(MagMeasurements entity) {
        if (entity == null) {
            return null;
        }
        return new MagMeasurementsRef(entity);
    }

    @GeneratorKeep
    public static MagMeasurementsRef parse(String text) {
        if (NBlankable.isBlank(text)) {
            return null;
        }
        String[] split = text.trim().split(":");
        switch (split.length) {
            case 3: {
                return new MagMeasurementsRef(split[0], split[1], null, split[2], null);
            }
            case 4: {
                return new MagMeasurementsRef(split[0], split[1], split[2], split[3], null);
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
