package net.obnevex.protos.core.infra.model.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A class that travels as JSON between the platform's layers.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppJsonAware {
}
