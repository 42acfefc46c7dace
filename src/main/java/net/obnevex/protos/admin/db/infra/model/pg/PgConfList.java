package net.obnevex.protos.admin.db.infra.model.pg;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The parameters of postgresql.conf of the instance uuid on host.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PgConfList {
    private List<PgConf> pgConfList;
    private String uuid;
    private String host;
}
