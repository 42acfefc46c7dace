package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A Runnable that the core runs once the program is up, for the module named.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppModuleStarted {
    String module();
}
