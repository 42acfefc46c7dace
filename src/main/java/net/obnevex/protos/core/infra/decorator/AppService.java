package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A service of the module named.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppService {
    String module();
}
