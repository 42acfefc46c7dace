/*
 * Another named entity with no own fields. Lombok's equality also covers the superclass.
 */
package net.obnevex.protos.currencies.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.AppNameEntity;

@Data
@EqualsAndHashCode(callSuper = true)
public class FncCurrencyType extends AppNameEntity {
}
