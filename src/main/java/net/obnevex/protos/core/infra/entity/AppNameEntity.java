package net.obnevex.protos.core.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An entity known by its name alone (a type, a kind...).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AppNameEntity extends AppEntity {
}
