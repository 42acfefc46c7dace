/*
 * Records one instance's data directory, name, run status, address, version and owning cluster, if
 * any.
 */
package net.obnevex.protos.admin.db.infra.model.pg;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PgInstance {
    private String directoryUUID;
    private String dataDir;
    private String name;
    private String postgres;
    /**
     * Defaults to false and is set apart from clusterUUID; nothing here keeps the two consistent.
     */
    private boolean inCluster;
    private PgInstanceStatus status;
    private String ipAddress;
    private String clusterUUID;
    private String host;
    private String version;
}
