/*
 * Holds a dashboard item in the shape the dashboard module hands out, built from a stored item
 * configuration.
 */
package net.obnevex.protos.extensions.dashboard.infra.model;

import java.util.Map;

import lombok.Data;

/**
 * An item of a dashboard as it is shown.
 */
@Data
public class AppDashboardItem {
    private String id;
    private String dashboard;
    private String name;
    private String title;
    private Map<String, String> parameters;

    /**
     * Copies each field across, with dashboardId becoming dashboard; the parameters map is handed
     * over as the same object.
     */
    public static AppDashboardItem of(AppDashboardItemConfig config) {
        AppDashboardItem item = new AppDashboardItem();
        item.setId(config.getId());
        item.setDashboard(config.getDashboardId());
        item.setName(config.getName());
        item.setTitle(config.getTitle());
        item.setParameters(config.getParameters());
        return item;
    }
}
