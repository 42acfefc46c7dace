package net.obnevex.protos.magneto.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.GeneratorKeep;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.magneto.infra.entity.MagDevice;

@TypeScriptModel("Magneto")
@Generated
@GeneratorKeep
public class MagDeviceRef extends AppEntityRef {

    protected MagDeviceRef() {
    }

    public MagDeviceRef(String id) {
        this(id, null, null, null, null);
    }


    public MagDeviceRef(String id, String name) {
        super(id, name, "MagDevice");
    }

    public MagDeviceRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "MagDevice");
    }

    public MagDeviceRef(MagDevice entity) {
        super(entity, "MagDevice");
    }

    public static MagDeviceRef of(String id) {
        return NBlankable.isBlank(id) ? null :
                new MagDeviceRef(id);
    }

    public static MagDeviceRef of(MagDevice entity) {
        if (entity == null) {
            return null;
        }
        return new MagDeviceRef(entity);
    }

    @GeneratorKeep
    public static MagDeviceRef parse(String text) {
        if (NBlankable.isBlank(text)) {
            return null;
        }
        String[] split = text.trim().split(":");
        switch (split.length) {
            case 3: {
                return new MagDeviceRef(split[0], split[1], null, split[2], null);
            }
            case 4: {
                return new MagDeviceRef(split[0], split[1], split[2], split[3], null);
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
