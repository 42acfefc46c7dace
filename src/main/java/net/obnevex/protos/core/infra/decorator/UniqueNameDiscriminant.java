package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The field within whose value entity names are unique.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface UniqueNameDiscriminant {
}
