/*
 * Writes timestamped log lines both to the trace output and to a lazily opened rolling file named
 * jvmon.log. The current action context id is added when one exists, and an attached throwable
 * adds one extra line per stack-trace line.
 */
package net.obnevex.jvmon.util;

import java.time.Instant;
import java.util.logging.Level;

import net.obnevex.jvmon.api.action.JvmOnActionContext;
import net.obnevex.nuts.io.NPath;
import net.obnevex.nuts.io.NTrace;
import net.obnevex.nuts.text.NMsg;
import net.obnevex.nuts.util.NStringUtils;

public class JvmOnLog {

    public static volatile RollablePrintStream out;

    /**
     * Double-checked locking on the volatile field creates the stream at most once across threads.
     */
    public static RollablePrintStream out() {
        if (out == null) {
            synchronized (JvmOnLog.class) {
                if (out == null) {
                    out = new RollablePrintStream(NPath.of("jvmon.log"));
                }
            }
        }
        return out;
    }

    /**
     * Each sink is tried separately, so a failure in one still lets the other write, and the error
     * goes to standard error.
     */
    private static void _logMsg(NMsg msg) {
        try {
            NTrace.println(msg);
        } catch (Exception ex) {
            System.err.println("[" + ex + "] " + msg);
        }
        try {
            out().println(msg.toString());
        } catch (Exception ex) {
            System.err.println("[" + ex + "] " + msg);
        }
    }
    
    /**
     * A missing level defaults to INFO; every line of one call shares the same instant, so trace
     * lines line up with their message.
     */
    public static void log(NMsg message) {
        Level level = message.level();
        if(level==null){
            level=Level.INFO;
        }
        JvmOnActionContext context = JvmOnActionContext.of();
        Throwable throwable = message.throwable();
        Instant now = Instant.now();
        if (context == null) {
            _logMsg(NMsg.ofC("%s [%-8s] %s"
                    , now, level, message));
        } else {
            _logMsg(NMsg.ofC("%s [%-8s] %s %s"
                    , now, level, context.getId(), message));
        }
        if (throwable != null) {
            for (String line : NStringUtils.stacktraceArray(throwable)) {
                if (context == null) {
                    _logMsg(NMsg.ofC("%s [%-8s] >> %s"
                            , now, level, line));
                } else {
                    _logMsg(NMsg.ofC("%s [%-8s] %s >> %s"
                            , now, level, context.getId(), line));
                }
            }
        }
    }
    
}
