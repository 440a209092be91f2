/*
 * Timeout exception that records an empty stack trace instead of capturing one, which keeps
 * creating and throwing it cheap.
 */
package app.launcher;

import java.util.concurrent.TimeoutException;

public final class LightweightTimeoutException extends TimeoutException {

    @Override
    public final Throwable fillInStackTrace() {
        synchronized (this) {
            setStackTrace(new StackTraceElement[0]);
        }
        return this;
    }

    public LightweightTimeoutException(String str) {
        super(str);
    }
}
