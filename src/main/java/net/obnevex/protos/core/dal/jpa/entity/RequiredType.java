package net.obnevex.protos.core.dal.jpa.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The ref class that an embedded ref column stands for.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiredType {
    Class<?> value();
}
