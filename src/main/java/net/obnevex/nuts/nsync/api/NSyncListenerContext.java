/*
 * Exposes to sync listeners the session, the source and target roots, the pair being handled with
 * its error message, timing and progress, and counters of expected, changed, created, deleted and
 * failed entries.
 */
package net.obnevex.nuts.nsync.api;

import java.time.Duration;
import java.time.Instant;

import net.obnevex.nuts.core.NSession;
import net.obnevex.nuts.text.NMsgFormattable;

public interface NSyncListenerContext extends NMsgFormattable {
    NSession session();

    NSNode from();

    NSNode to();

    NSNode currentTo();

    NSNode currentFrom();

    String currentErrorMessage();

    Instant startTime();

    Instant endTime();

    long expected();

    long nonDeleted();

    long unchanged();

    long getChanged();

    long created();

    long deleted();

    long errors();

    double progressPercent();

    Duration elapsed();

    Duration eta();

    long done();
}
