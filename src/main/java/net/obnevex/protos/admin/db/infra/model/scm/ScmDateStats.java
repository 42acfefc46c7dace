/*
 * Lombok @Data holder grouping per-user statistics under one date string.
 */
package net.obnevex.protos.admin.db.infra.model.scm;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ScmDateStats {
    private String date;
    /**
     * Starts empty so the no-argument constructor gives a usable list; the two-argument
     * constructor replaces it with the caller's list reference.
     */
    private List<ScmUserStats> userStats = new ArrayList<>();

    public ScmDateStats() {
    }

    public ScmDateStats(String date, List<ScmUserStats> userStats) {
        this.date = date;
        this.userStats = userStats;
    }
}
