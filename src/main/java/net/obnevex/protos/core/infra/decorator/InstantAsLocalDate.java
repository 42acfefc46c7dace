package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An instant that is shown and entered as a local date.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface InstantAsLocalDate {
}
