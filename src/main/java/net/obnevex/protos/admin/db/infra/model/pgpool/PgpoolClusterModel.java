/*
 * Lombok data holder for a cluster's settings and its instances; nodesNumber is a boxed Integer
 * that stays null until set, while both boolean flags default to false.
 */
package net.obnevex.protos.admin.db.infra.model.pgpool;

import java.util.List;

import lombok.Data;

@Data
public class PgpoolClusterModel {

    private String name;
    private String directory;
    private String newName;
    private Integer nodesNumber;
    private String pgpoolVersion;
    private String clusteringMode;
    private List<PgpoolInstanceModel> instances;
    private boolean enableLoadBalancing;
    private boolean enableWatchdog;
}
