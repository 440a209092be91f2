/*
 * A single shared instance whose only behavior is printing as kotlin.Unit.
 */
package app.launcher;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    /**
     * Returns "kotlin.Unit"
     */
    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
