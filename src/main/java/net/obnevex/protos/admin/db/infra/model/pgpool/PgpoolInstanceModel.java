/*
 * Lombok data holder for one cluster instance, nesting its installation and host address;
 * PgpoolClusterModel keeps a list of these.
 */
package net.obnevex.protos.admin.db.infra.model.pgpool;

import lombok.Data;

@Data
public class PgpoolInstanceModel {

    private String name;
    private PgpoolInstallationModel installation;
    private String version;
    private String directory;
    private String newName;
    private String hostAddress;
}
