/*
 * Shared timeout constant: three minutes in milliseconds, that is 180000.
 */
package app.launcher;

import java.util.concurrent.TimeUnit;

public abstract class Durations {
    public static final long TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(3);
}
