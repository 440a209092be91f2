/*
 * Holds a single Target reference, fixed once by the constructor.
 */
package app.launcher;

public final class TargetHolder {

    public final Target target;

    public TargetHolder(Target target) {
        this.target = target;
    }
}
