package net.obnevex.protos.core.infra.entity.ref;

import com.fasterxml.jackson.annotation.JsonIgnore;

import lombok.Data;

import net.obnevex.nuts.util.NBlankable;
import net.obnevex.protos.core.infra.entity.AppEntity;

/**
 * A reference to an entity: its id, the names it is shown with, and its type's name. A ref with no
 * id is blank.
 */
@Data
public class AppEntityRef implements NBlankable {
    private String id;
    private String name;
    private String shortName;
    private String longName;
    private String photo;
    private String type;

    protected AppEntityRef() {
    }

    public AppEntityRef(String id, String name, String shortName, String longName, String photo, String type) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.longName = longName;
        this.photo = photo;
        this.type = type;
    }

    public AppEntityRef(String id, String name, String type) {
        this(id, name, null, null, null, type);
    }

    public AppEntityRef(AppEntity entity, String type) {
        this(entity.getId(), entity.getName(), entity.getShortName(), entity.getLongName(), null, type);
    }

    /**
     * A reference to the entity, of the type named after its class.
     */
    public AppEntityRef(AppEntity entity) {
        this(entity, entity.getClass().getSimpleName());
    }

    @Override
    @JsonIgnore
    public boolean isBlank() {
        return NBlankable.isBlank(id);
    }
}
