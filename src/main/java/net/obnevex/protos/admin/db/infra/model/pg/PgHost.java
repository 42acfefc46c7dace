/*
 * Pairs a host string with its UUID as a plain Lombok data holder.
 */
package net.obnevex.protos.admin.db.infra.model.pg;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PgHost {
    private String host;
    private String hostUUID;
}
