/*
 * One name and value pair, which updatePgconf writes as name = 'value' with inner quotes doubled.
 */
package net.obnevex.protos.admin.db.infra.model.pg;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A parameter of postgresql.conf.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PgConf {
    private String name;
    private String value;
}
