package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An example given to an assistant that calls this method.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface IAExample {
    String query();

    IAResponse response();
}
