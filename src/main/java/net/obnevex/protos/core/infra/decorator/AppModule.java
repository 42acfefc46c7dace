package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.obnevex.protos.core.infra.model.AppModuleType;

/**
 * A module implementation: its name and kind.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppModule {
    String name();

    AppModuleType moduleType();
}
