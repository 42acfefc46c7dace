/*
 * A memberless marker annotation for types, retained at runtime so reflection can detect it.
 */
package net.obnevex.protos.stock.equipments.infra.decorator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface InvrEquipmentLogItemAction {
}
