package app.launcher;

import java.util.Date;

/**
 * A [version] number paired with a [timestamp].
 */
public final class TimestampedValue {
    /**
     * May be null until set, since no constructor assigns it.
     */
    public Date timestamp;
    public int version;
}
