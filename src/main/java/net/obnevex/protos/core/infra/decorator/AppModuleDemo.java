package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A Runnable that fills the module named with demo data.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppModuleDemo {
    String module();
}
