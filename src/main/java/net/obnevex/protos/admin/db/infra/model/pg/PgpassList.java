/*
 * Holds a list of Pgpass entries with a uuid and host; Lombok generates the accessors and a no-arg
 * constructor plus one taking all three fields in declaration order.
 */
package net.obnevex.protos.admin.db.infra.model.pg;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PgpassList {
    private List<Pgpass> pgpassList;
    private String uuid;
    private String host;
}
