package net.obnevex.protos.core.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.ref.AppEntityRef;

/**
 * An entity in a tree: it refers to its parent, of its own type.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AppTreeEntity extends AppEntity {
    private AppEntityRef parent;
}
