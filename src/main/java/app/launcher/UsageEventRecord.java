/*
 * Mutable record pairing a package name with start and end time values.
 */
package app.launcher;

public final class UsageEventRecord {
    public long startMillis;
    public String packageName;
    public long endMillis;
}
