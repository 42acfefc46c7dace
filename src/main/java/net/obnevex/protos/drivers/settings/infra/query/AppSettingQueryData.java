/*
 * Query data for settings; it adds no selectors to those of AppEntityQueryData.
 */
package net.obnevex.protos.drivers.settings.infra.query;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.entity.query.data.AppEntityQueryData;

@Data
@EqualsAndHashCode(callSuper = true)
public class AppSettingQueryData extends AppEntityQueryData {
}
