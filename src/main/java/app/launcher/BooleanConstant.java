/*
 * A final class that does nothing but pass its active flag to ActiveJob and mark itself Evaluable.
 */
package app.launcher;

public final class BooleanConstant extends ActiveJob implements Evaluable {
    public BooleanConstant(boolean active) {
        super(active);
    }
}
