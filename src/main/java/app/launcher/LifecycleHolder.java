/*
 * Mutable box holding one LifecycleNode reference in its value field.
 */
package app.launcher;

public final class LifecycleHolder {
    public LifecycleNode value;
}
