package net.obnevex.protos.extensions.dashboard.infra.model;

import java.util.Map;

import lombok.Data;

/**
 * The configuration of an item of a dashboard: its id, its dashboard, its name (the kind of item),
 * its title and its parameters.
 */
@Data
public class AppDashboardItemConfig {
    private String id;
    private String dashboardId;
    private String name;
    private String title;
    private Map<String, String> parameters;

    public void copyTo(AppDashboardItemConfig other) {
        other.setId(id);
        other.setDashboardId(dashboardId);
        other.setName(name);
        other.setTitle(title);
        other.setParameters(parameters);
    }
}
