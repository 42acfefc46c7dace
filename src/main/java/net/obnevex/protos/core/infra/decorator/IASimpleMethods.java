package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The simple methods of this interface may be called by an assistant.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface IASimpleMethods {
}
