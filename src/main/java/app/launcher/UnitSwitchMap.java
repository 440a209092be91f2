/*
 * Builds, once at class load, an array sized to the UnitType count in which ordinal 1 maps to 1,
 * ordinal 2 maps to 2, and all others stay 0.
 */
package app.launcher;

// Maps UnitType ordinals to switch case labels
public abstract class UnitSwitchMap {
    public static final int[] $SwitchMap$app$launcher$UnitType;

    static {
        int[] mapping = new int[UnitType.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$launcher$UnitType = mapping;
    }
}
