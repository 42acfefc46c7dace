/*
 * Lombok @Data holder of one user's commit, merge, file and line totals, kept as long.
 */
package net.obnevex.protos.admin.db.infra.model.scm;

import lombok.Data;

@Data
public class ScmUserStats {
    private String name;
    private long commitsCount;
    private long mergesCount;
    private long filesChanged;
    private long linesAdded;
    private long linesRemoved;

    public ScmUserStats() {
    }

    public ScmUserStats(String name) {
        this.name = name;
    }

    /**
     * Int counts widen to long; files changed and lines added and removed stay zero.
     */
    public ScmUserStats(String name, int commitsCount, int mergesCount) {
        this.name = name;
        this.commitsCount = commitsCount;
        this.mergesCount = mergesCount;
    }
}
