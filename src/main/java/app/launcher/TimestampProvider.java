/*
 * Supplies a single long timestamp on demand, with its unit left to implementers.
 */
package app.launcher;

public interface TimestampProvider {
    long getTimestamp();
}
