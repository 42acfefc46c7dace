/*
 * Lombok @Data holder pairing a name with nullable Integer commit and merge counts.
 */
package net.obnevex.protos.admin.db.infra.model.scm;

import lombok.Data;

@Data
public class ScmCountModel {
    private String name;
    private Integer commitsCount;
    private Integer mergesCount;
}
