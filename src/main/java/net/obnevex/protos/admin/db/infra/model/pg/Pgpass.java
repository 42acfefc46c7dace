/*
 * One .pgpass entry; updatePgpass escapes backslashes and colons in each field and joins the five
 * fields with colons.
 */
package net.obnevex.protos.admin.db.infra.model.pg;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A line of .pgpass: hostname:port:database:username:password.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Pgpass {
    private String hostname;
    private String port;
    private String database;
    private String username;
    private String password;
}
