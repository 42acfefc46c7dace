package net.obnevex.protos.extensions.dashboard.infra.model;

import java.util.List;

import lombok.Data;

/**
 * The item configurations of a dashboard.
 */
@Data
public class AppDashboardItemConfigs {
    private List<AppDashboardItemConfig> items;
}
