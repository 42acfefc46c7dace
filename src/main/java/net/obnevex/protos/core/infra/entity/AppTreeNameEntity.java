package net.obnevex.protos.core.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An entity in a tree known by its name alone (a catalogue item, a type...).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AppTreeNameEntity extends AppTreeEntity {
}
