package net.obnevex.nuts.nsync.api;

import lombok.Data;

/**
 * The counts of a finished sync run.
 */
@Data
public class NSyncResult {
    private final long expected;
    private final long unchanged;
    private final long changed;
    private final long created;
    private final long deleted;
    private final long nonDeleted;
    private final long errors;
}
