package app.launcher;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DurationFormatter2 {

    // MM-dd HH:mm:ss.SSS in ROOT locale
    public static final SimpleDateFormat timestampFormat;
    public static final StringBuilder buffer;

    static {
        timestampFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
        new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
        buffer = new StringBuilder(33);
    }

    /**
     * Appends a human-readable duration in ms to pw.
     * Format is like: "1d2h3m4s567ms" or "0s".
     *
     * @param ms Duration in milliseconds
     * @param pw StringBuilder to append to
     */
    public static void appendDuration(long ms, StringBuilder pw) {
        if (ms == 0) {
            pw.append("0s");

        } else {
            int neg;
            pw.ensureCapacity(pw.length() + 27);
            if (ms < 0) {
                // Negative durations print a minus sign, then the magnitude.
                pw.append("-");
                if (ms != Long.MIN_VALUE) {
                    ms = -ms;
                    neg = 0;
                } else {
                    // Negating Long.MIN_VALUE overflows back to itself, so Long.MAX_VALUE stands
                    // in. It yields the same day count, 106751991167.
                    ms = Long.MAX_VALUE;
                    neg = 1;
                }
            } else {
                neg = 0;
            }

            if (ms >= 86400000L) {
                pw.append(ms / 86400000L);
                pw.append("d");
                ms %= 86400000L;
            }

            // Long.MIN_VALUE cannot be negated; use the remainder of its magnitude within a day
            if (1 == neg) {
                // The magnitude 2^63 is 106751991167 days plus 25975808 ms, so the output is
                // "-106751991167d7h12m55s808ms".
                ms = 25975808L;
            }

            if (ms >= 3600000L) {
                pw.append(ms / 3600000L);
                pw.append("h");
                ms %= 3600000L;
            }

            if (ms >= 60000L) {
                pw.append(ms / 60000L);
                pw.append("m");
                ms %= 60000L;
            }

            if (ms >= 1000L) {
                pw.append(ms / 1000L);
                pw.append("s");
                ms %= 1000L;
            }

            // Zero units are skipped. 90061001 gives "1d1h1m1s1ms", and 3600000 gives "1h".
            if (ms > 0) {
                pw.append(ms);
                pw.append("ms");
            }
        }
    }

}
