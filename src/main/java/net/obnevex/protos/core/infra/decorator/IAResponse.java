package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The form of the answer an assistant gets from this method.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface IAResponse {
    String category();

    String message();

    IAInfo info();
}
