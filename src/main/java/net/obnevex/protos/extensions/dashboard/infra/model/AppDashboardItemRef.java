package net.obnevex.protos.extensions.dashboard.infra.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An item of a dashboard: the dashboard's name and the item's id.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppDashboardItemRef {
    private String dashboard;
    private String id;
}
