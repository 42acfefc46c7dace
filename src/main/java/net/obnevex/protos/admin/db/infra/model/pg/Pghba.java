package net.obnevex.protos.admin.db.infra.model.pg;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A line of pg_hba.conf: connection type, database, user, address and authentication method.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Pghba {
    private String type;
    private String database;
    private String user;
    private String address;
    private String method;
}
