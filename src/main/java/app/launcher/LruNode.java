package app.launcher;

public final class LruNode {
    public long lastAccessTime;
    public LruNodeRef prev;
    public LruNodeRef next;
    public boolean hasFlag;
    public int count;
}
