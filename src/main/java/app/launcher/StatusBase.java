/*
 * An abstract base that keeps an int kind, fixed when a subclass is constructed.
 */
package app.launcher;

public abstract class StatusBase {
    public final int kind;

    public StatusBase(int kind) {
        this.kind = kind;
    }
}
