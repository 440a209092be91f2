package app.launcher;

public final class TimeChecks {
    /**
     * Whether the time in milliseconds lies less than window milliseconds in the past.
     */
    public static boolean isRecent(long time, long window) {
        return System.currentTimeMillis() - time < window;
    }
}
