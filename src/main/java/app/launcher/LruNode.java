/*
 * Plain mutable node with prev and next links, an access time, a flag and a count.
 */
package app.launcher;

public final class LruNode {
    public long lastAccessTime;
    public LruNode prev;
    public LruNode next;
    public boolean hasFlag;
    public int count;
}
