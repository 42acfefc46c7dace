/*
 * Lombok data holder for one installation's names, version and directories, embedded in each
 * PgpoolInstanceModel.
 */
package net.obnevex.protos.admin.db.infra.model.pgpool;

import lombok.Data;

@Data
public class PgpoolInstallationModel {
    private String newName;
    private String name;
    private String version;
    private String installDir;
    private String downloadDir;
    private String pgsqlBinaries;
}
