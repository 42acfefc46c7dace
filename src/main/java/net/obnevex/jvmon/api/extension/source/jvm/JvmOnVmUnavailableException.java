/*
 * Unchecked exception that signals a VM cannot be used; its constructors mirror
 * RuntimeException's, so callers need not declare it.
 */
package net.obnevex.jvmon.api.extension.source.jvm;

public class JvmOnVmUnavailableException extends RuntimeException {
    public JvmOnVmUnavailableException() {
    }

    public JvmOnVmUnavailableException(String message) {
        super(message);
    }

    public JvmOnVmUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }

    public JvmOnVmUnavailableException(Throwable cause) {
        super(cause);
    }

    /**
     * When enableSuppression or writableStackTrace is false, suppressed exceptions or stack-trace
     * capture are turned off, as in RuntimeException.
     */
    public JvmOnVmUnavailableException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
