package net.obnevex.protos.magneto.infra.ref;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.decorator.Generated;
import net.obnevex.protos.core.infra.decorator.GeneratorKeep;
import net.obnevex.protos.core.infra.decorator.TypeScriptModel;
import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;
import net.obnevex.protos.magneto.infra.entity.MagUser;

@TypeScriptModel("Magneto")
@Generated
@GeneratorKeep
public class MagUserRef extends AppEntityRef {

    protected MagUserRef() {
    }

    public MagUserRef(String id) {
        this(id, null, null, null, null);
    }


    public MagUserRef(String id, String name) {
        super(id, name, "MagUser");
    }

    public MagUserRef(String id, String name, String shortName, String longName, String photo) {
        super(id, name, shortName, longName, photo, "MagUser");
    }

    public MagUserRef(MagUser entity) {
        super(entity, "MagUser");
    }

    public static MagUserRef of(String id) {
        return NBlankable.isBlank(id) ? null :
                new MagUserRef(id);
    }

    public static MagUserRef of(MagUser entity) {
        if (entity == null) {
            return null;
        }
        return new MagUserRef(entity);
    }

    @GeneratorKeep
    public static MagUserRef parse(String text) {
        if (NBlankable.isBlank(text)) {
            return null;
        }
        String[] split = text.trim().split(":");
        switch (split.length) {
            case 3: {
                return new MagUserRef(split[0], split[1], null, split[2], null);
            }
            case 4: {
                return new MagUserRef(split[0], split[1], split[2], split[3], null);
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
