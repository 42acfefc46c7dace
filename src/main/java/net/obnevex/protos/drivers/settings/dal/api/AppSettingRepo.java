/*
 * Storage contract for AppSetting records, with every operation inherited from AppEntityRepo and
 * typed by AppSettingRef and AppSettingQuery.
 */
package net.obnevex.protos.drivers.settings.dal.api;

import net.obnevex.protos.core.dal.AppEntityRepo;
import net.obnevex.protos.drivers.settings.infra.entity.AppSetting;
import net.obnevex.protos.drivers.settings.infra.query.AppSettingQuery;
import net.obnevex.protos.drivers.settings.infra.ref.AppSettingRef;

public interface AppSettingRepo extends AppEntityRepo<AppSetting, AppSettingRef, AppSettingQuery> {
}
