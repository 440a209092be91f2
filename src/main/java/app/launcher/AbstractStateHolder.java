/*
 * Supplies a no-argument base constructor that passes null for both AbstractBinding arguments.
 */
package app.launcher;

public abstract class AbstractStateHolder extends AbstractBinding {
    protected AbstractStateHolder() {
        super(null, null);
    }
}
