/*
 * Wraps a StaticLayout setup failure, prefixing its message and keeping it as the cause.
 */
package app.launcher;

public final class StaticLayoutException extends Exception {
    public StaticLayoutException(Exception e) {
        super("Error thrown initializing StaticLayout " + e.getMessage(), e);
    }
}
