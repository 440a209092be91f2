/*
 * BaseNode subclass that adds only a mutable long timestamp, which is zero until set.
 */
package app.launcher;

public final class TimedNode extends BaseNode {
    public long timestamp;
}
