package net.obnevex.protos.core.infra.decorator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An entity stored once for all tenants.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppSharedEntity {
}
