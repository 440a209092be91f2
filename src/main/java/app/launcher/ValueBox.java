/*
 * Mutable holder that groups a payload object with length, offset and flags.
 */
package app.launcher;

public final class ValueBox {
    public Object payload;
    public int    length;
    public long   offset;
    public int    flags;
}
