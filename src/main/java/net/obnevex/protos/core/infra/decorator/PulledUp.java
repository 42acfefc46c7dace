package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A module implementation whose methods were pulled up into its interface.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PulledUp {
}
