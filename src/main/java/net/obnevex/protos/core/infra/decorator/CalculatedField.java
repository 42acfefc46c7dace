package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A field computed from the others, not entered.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CalculatedField {
}
