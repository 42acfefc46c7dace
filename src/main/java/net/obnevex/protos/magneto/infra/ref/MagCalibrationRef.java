package net.obnevex.protos.magneto.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.GeneratorKeep;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.magneto.infra.entity.MagCalibration;

@TypeScriptModel("Magneto")
@Generated
@GeneratorKeep
public class MagCalibrationRef extends AppEntityRef {

    protected MagCalibrationRef() {
    }

    public MagCalibrationRef(String id) {
        this(id, null, null, null, null);
    }


    public MagCalibrationRef(String id, String name) {
        super(id, name, "MagCalibration");
    }

    public MagCalibrationRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "MagCalibration");
    }

    public MagCalibrationRef(MagCalibration entity) {
        super(entity, "MagCalibration");
    }

    public static MagCalibrationRef of(String id) {
        return NBlankable.isBlank(id) ? null :
                new MagCalibrationRef(id);
    }

    public static MagCalibrationRef of(MagCalibration entity) {
        if (entity == null) {
            return null;
        }
        return new MagCalibrationRef(entity);
    }

    @GeneratorKeep
    public static MagCalibrationRef parse(String text) {
        if (NBlankable.isBlank(text)) {
            return null;
        }
        String[] split = text.trim().split(":");
        switch (split.length) {
            case 3: {
                return new MagCalibrationRef(split[0], split[1], null, split[2], null);
            }
            case 4: {
                return new MagCalibrationRef(split[0], split[1], split[2], split[3], null);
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
