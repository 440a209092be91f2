package app.launcher;

import java.io.Serializable;

/**
 * A mutable long box, for example for a timestamp that a collector sets and reads across values.
 */
public final class LongHolder implements Serializable {
    public long value;
}
