/*
 * Holds the state of one sync run for listeners and for the final result. It keeps per-pair fields
 * naming the nodes being handled and a Global record of counters, times, endpoints and session.
 * Progress is derived from done() against expected, and an ETA from elapsed time and progress. A
 * styled summary message lists only the counters that are above zero.
 */
package net.obnevex.nuts.nsync.impl.svc;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import net.obnevex.nuts.core.NSession;
import net.obnevex.nuts.nsync.api.NSNode;
import net.obnevex.nuts.nsync.api.NSyncListenerContext;
import net.obnevex.nuts.nsync.api.NSyncResult;
import net.obnevex.nuts.text.NMsg;
import net.obnevex.nuts.text.NTextStyle;

/**
 * Progress view handed to listeners. Per-op fields live here; run-wide counters and times live in
 * global, which is shared by every copyRef copy.
 */
public class NsyncResultContext implements NSyncListenerContext, Cloneable {
    /**
     * These are set per pair by the service on its own copy, so they describe the event being
     * reported.
     */
    public NSNode currentTo;
    public NSNode currentFrom;
    public String currentErrorMessage;
    public Global global = new Global();

    public NsyncResultContext() {
    }

    @Override
    public String currentErrorMessage() {
        return currentErrorMessage;
    }

    @Override
    public NSNode currentFrom() {
        return currentFrom;
    }

    @Override
    public NSNode from() {
        return global.from;
    }

    @Override
    public NSNode to() {
        return global.to;
    }

    @Override
    public NSNode currentTo() {
        return currentTo;
    }

    @Override
    public long expected() {
        return global.expected;
    }

    @Override
    public long nonDeleted() {
        return global.nonDeleted;
    }

    @Override
    public long unchanged() {
        return global.unchanged;
    }

    @Override
    public long getChanged() {
        return global.changed;
    }

    @Override
    public long created() {
        return global.created;
    }

    @Override
    public long deleted() {
        return global.deleted;
    }

    @Override
    public long errors() {
        return global.errors;
    }

    /**
     * Once endTime is set the duration is frozen; before that it runs to now. startTime must
     * already be set, which sync does before onStart.
     */
    @Override
    public Duration elapsed() {
        Instant now = Instant.now();
        if (global.endTime != null) {
            return Duration.between(global.startTime, global.endTime);
        }
        return Duration.between(global.startTime, now);
    }

    /**
     * Scales elapsed time by the remaining share of progress. For example, 20000 ms at 25 percent
     * gives 20000 / 25 * 75 = 60000 ms. No progress yet yields a fixed 1 second, and 100 percent
     * or more yields zero.
     */
    @Override
    public Duration eta() {
        long ms = elapsed().toMillis();
        double percent = progressPercent();
        if (percent <= 0) {
            return Duration.ofMillis(1000);
        }
        if (percent >= 100) {
            return Duration.ofMillis(0);
        }
        long eta = (long) (((ms * 1.0) / percent) * (100 - percent));
        return Duration.ofMillis(eta);
    }

    @Override
    public double progressPercent() {
        long expected = global.expected;
        long doneCount = done();
        if (expected > 0) {
            // The division rounds up at scale 0, so 1 done of 3 gives 34, not 33. With no
            // expected count the result is 0.
            return BigDecimal.valueOf(doneCount).multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(expected), RoundingMode.UP).doubleValue();
        }
        return 0.0;
    }

    @Override
    public Instant endTime() {
        return global.endTime;
    }

    /**
     * The "00" pattern pads to two digits, so 5 becomes "05". Larger values keep every digit, so
     * 123 stays "123".
     */
    private NMsg wUnit2(long l, String u) {
        DecimalFormat formatter = new DecimalFormat("00");
        return NMsg.ofC("%s%s", NMsg.ofStyled(formatter.format(l),NTextStyle.number()), u);
    }

    private NMsg wUnit3(long l, String u) {
        DecimalFormat formatter = new DecimalFormat("000");
        return NMsg.ofC("%s%s", NMsg.ofStyled(formatter.format(l),NTextStyle.number()), u);
    }

    /**
     * Shows only the two largest units, starting from the first nonzero one. For example, 3725400
     * ms gives hours 1 and minutes 2, so "01H 02mn" with the 5 seconds dropped, and 45 ms gives
     * "045ms".
     */
    private NMsg durationStr(Duration dur) {
        long totalMs = dur.toMillis();
        long hours = totalMs / (60 * 60 * 1000);
        long minutes = (totalMs % (60 * 60 * 1000)) / (60 * 1000);
        long seconds = (totalMs % (60 * 1000)) / 1000;
        long millis = (totalMs % 1000);
        if (hours != 0) {
            return NMsg.ofC("%s %s", wUnit2(hours, "H"), wUnit2(minutes, "mn"));
        }
        if (minutes != 0) {
            return NMsg.ofC("%s %s", wUnit2(minutes, "mn"), wUnit2(seconds, "s"));
        }
        if (seconds != 0) {
            return NMsg.ofC("%s %s", wUnit2(seconds, "s"), wUnit3(millis, "ms"));
        }
        return wUnit3(millis, "ms");
    }

    @Override
    public String toString() {
        return toMsg().toString();
    }

    @Override
    public NMsg toMsg() {
        List<Object> args = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append("%s{");
        args.add(NMsg.ofStyled("NSyncResultContext", NTextStyle.primary1()));
        sb.append("ETA=%s");
        args.add(durationStr(eta()));

        sb.append(", progress=%s%s");
        args.add(Math.round(progressPercent() * 10.0) / 10L);
        args.add("%");
        if (global.unchanged > 0) {
            sb.append(", unchanged=%s");
            args.add(global.unchanged);
        }
        if (global.changed > 0) {
            sb.append(", changed=%s");
            args.add(global.changed);
        }
        if (global.created > 0) {
            sb.append(", created=%s");
            args.add(global.created);
        }
        if (global.deleted > 0) {
            sb.append(", deleted=%s");
            args.add(global.deleted);
        }
        if (global.nonDeleted > 0) {
            sb.append(", undeleted=%s");
            args.add(global.nonDeleted);
        }
        if (global.errors > 0) {
            sb.append(", errors=%s");
            args.add(global.errors);
        }
        sb.append("}");
        return NMsg.ofC(sb.toString(), args.toArray());
    }

    @Override
    public Instant startTime() {
        return global.startTime;
    }

    /**
     * The sum of the six outcome counters, which progressPercent compares against expected.
     */
    @Override
    public long done() {
        return global.unchanged + global.changed + global.created + global.deleted + global.nonDeleted + global.errors;
    }

    /**
     * Copies only the counters and expected; times, endpoints and session are not part of the
     * result.
     */
    public NSyncResult toResult() {
        return new NSyncResult(
                global.expected,
                global.unchanged,
                global.changed,
                global.created,
                global.deleted,
                global.nonDeleted,
                global.errors
        );
    }

    @Override
    public NSession session() {
        return global.session;
    }

    /**
     * Object.clone is shallow: the copy shares global, so counts made through any copy reach the totals
     * returned by toResult.
     */
    public NsyncResultContext copyRef() {
        try {
            return (NsyncResultContext) clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so Object.clone does not throw here, and the checked
            // exception is only rethrown as an unchecked one.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * One instance per run, reached by every copy of the context. Its plain fields are written
     * directly by the service with no locking.
     */
    public static class Global {
        public Instant startTime;
        public Instant endTime;
        public NSNode from;
        public NSNode to;
        public long unchanged;
        public long changed;
        public long created;
        public long deleted;
        public long nonDeleted;
        public long errors;
        public long expected;
        public NSession session;
    }
}
