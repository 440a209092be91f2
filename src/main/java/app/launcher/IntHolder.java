/*
 * Mutable box around one int that callers read and write directly.
 */
package app.launcher;

public final class IntHolder {
    public int value;
}
