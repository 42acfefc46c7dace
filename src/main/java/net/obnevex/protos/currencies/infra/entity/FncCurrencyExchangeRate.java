/*
 * An entity with no fields of its own. Its Lombok equality compares the inherited fields.
 */
package net.obnevex.protos.currencies.infra.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.AppEntity;

@Data
@EqualsAndHashCode(callSuper = true)
public class FncCurrencyExchangeRate extends AppEntity {
}
