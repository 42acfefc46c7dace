package net.obnevex.jvmon.api.action;

import java.util.function.Supplier;

/**
 * The action the current thread works on; its id marks the log lines written meanwhile.
 */
public class JvmOnActionContext {
    private static final ThreadLocal<JvmOnActionContext> CURRENT = new ThreadLocal<>();
    private final JvmOnActionData data;
    private final String id;

    public JvmOnActionContext(JvmOnActionData data) {
        this(data, data.getRunId());
    }

    public JvmOnActionContext(JvmOnActionData data, String id) {
        this.data = data;
        this.id = id;
    }

    /**
     * The current thread's context, or null outside any.
     */
    public static JvmOnActionContext of() {
        return CURRENT.get();
    }

    public String getId() {
        return id;
    }

    public JvmOnActionData getData() {
        return data;
    }

    /**
     * Runs the supplier within the context, then restores the one before.
     */
    public static <T> T getWith(JvmOnActionContext context, Supplier<T> supplier) {
        JvmOnActionContext old = CURRENT.get();
        CURRENT.set(context);
        try {
            return supplier.get();
        } finally {
            CURRENT.set(old);
        }
    }
}
