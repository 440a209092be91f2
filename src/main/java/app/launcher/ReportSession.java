/*
 * Describes a report session by timestamp, identifier, name, version, title and an enabled flag.
 */
package app.launcher;

public interface ReportSession {
    long getTimestamp();

    String getIdentifier();

    String getName();

    String getVersion();

    boolean isEnabled();

    String getTitle();
}
