package app.launcher;

public final class UsageEventRecord {
    public long eventRawTime;
    public String packageName;
    public long eventTimeMillis;
}
