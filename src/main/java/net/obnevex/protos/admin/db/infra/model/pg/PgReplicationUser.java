package net.obnevex.protos.admin.db.infra.model.pg;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The role the replicas of a cluster connect as.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PgReplicationUser {
    private String username;
    private String password;
}
