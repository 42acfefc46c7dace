package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A field that holds the path of a stored document.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DocumentRef {
}
