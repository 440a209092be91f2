/*
 * Plain mutable record of long-typed screen fields, with no methods.
 */
package app.launcher;

public final class ScreenInfo2 {
    public long screenId;
    public long screenName;
    public long screenClass;
    public long appTimestamp;
    public long createdTime;
    public long reportPending;
    public long isAppOriginated;
}
