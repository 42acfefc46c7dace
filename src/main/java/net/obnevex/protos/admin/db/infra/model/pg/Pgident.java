package net.obnevex.protos.admin.db.infra.model.pg;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A line of pg_ident.conf: a map name, a system user name and the database user name it maps to.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Pgident {
    private String mapName;
    private String systemUsername;
    private String databaseUsername;
}
