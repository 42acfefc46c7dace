package net.obnevex.protos.magneto.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.GeneratorKeep;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.magneto.infra.entity.MagShare;

@TypeScriptModel("Magneto")
@Generated
@GeneratorKeep
public class MagShareRef extends AppEntityRef {

    protected MagShareRef() {
    }

    public MagShareRef(String id) {
        this(id, null, null, null, null);
    }


    public MagShareRef(String id, String name) {
        super(id, name, "MagShare");
    }

    public MagShareRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "MagShare");
    }

    public MagShareRef(MagShare entity) {
        super(entity, "MagShare");
    }

    public static MagShareRef of(String id) {
        return NBlankable.isBlank(id) ? null :
                new MagShareRef(id);
    }

    public static MagShareRef of(MagShare entity) {
        if (entity == null) {
            return null;
        }
        return new MagShareRef(entity);
    }

    @GeneratorKeep
    public static MagShareRef parse(String text) {
        if (NBlankable.isBlank(text)) {
            return null;
        }
        String[] split = text.trim().split(":");
        switch (split.length) {
            case 3: {
                return new MagShareRef(split[0], split[1], null, split[2], null);
            }
            case 4: {
                return new MagShareRef(split[0], split[1], split[2], split[3], null);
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
