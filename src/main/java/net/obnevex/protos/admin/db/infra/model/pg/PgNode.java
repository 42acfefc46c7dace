package net.obnevex.protos.admin.db.infra.model.pg;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A member of a cluster: an instance, by its directoryUUID, at a position (the primary is first).
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PgNode {
    private String directoryUUID;
    private String name;
    private String host;
    private int position;
    private boolean active;
}
