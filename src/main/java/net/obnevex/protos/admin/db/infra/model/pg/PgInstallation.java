/*
 * Describes one installation on a host: its directory, version, IP address and instance count.
 */
package net.obnevex.protos.admin.db.infra.model.pg;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PgInstallation {
    private String installationUUID;
    private String installationDir;
    private String version;
    private String ipAddress;
    /**
     * Primitive, so it defaults to 0 rather than null.
     */
    private int instances;
    private String host;
}
