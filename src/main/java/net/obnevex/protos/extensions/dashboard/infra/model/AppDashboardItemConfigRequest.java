package net.obnevex.protos.extensions.dashboard.infra.model;

import java.util.Map;

import lombok.Data;

/**
 * An item asked for in a dashboard: by id to get one, by name (its kind), title and parameters to
 * add one.
 */
@Data
public class AppDashboardItemConfigRequest {
    private String dashboard;
    private String id;
    private String name;
    private String title;
    private Map<String, String> parameters;
}
