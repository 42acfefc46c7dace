/*
 * Persistent entity of the Dashboard module holding a user reference, a module name and item
 * configurations; the Mongo repository filters on the user and module fields.
 */
package net.obnevex.protos.drivers.dashboard.infra.entity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import net.obnevex.protos.core.infra.common.ref.AppUserRef;
import net.obnevex.protos.core.infra.decorator.AppPersistentEntity;
import net.obnevex.protos.core.infra.entity.AppEntity;
import net.obnevex.protos.drivers.dashboard.infra.ref.AppDashboardRef;
import net.obnevex.protos.extensions.dashboard.infra.model.AppDashboardItemConfig;

/**
 * A dashboard of a user, by name, with the configurations of its items.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@AppPersistentEntity(module = "Dashboard")
public class AppDashboard extends AppEntity {
    private AppUserRef user;
    private String module;
    private List<AppDashboardItemConfig> items;

    /**
     * Built by the static factory from this non-null entity, so a reference is always returned.
     */
    @Override
    public AppDashboardRef toRef() {
        return AppDashboardRef.of(this);
    }
}
