/*
 * Wraps a list of Pghba entries together with a uuid and host string.
 */
package net.obnevex.protos.admin.db.infra.model.pg;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PghbaList {
    private List<Pghba> pghbaList;
    private String uuid;
    private String host;
}
