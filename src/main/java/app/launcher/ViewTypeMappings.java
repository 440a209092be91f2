/*
 * Maps ordinals of the values from CompatUtils.valuesOf(3) to switch case numbers: 0 gives 1, 1
 * gives 2, and any other ordinal stays 0.
 */
package app.launcher;

public abstract class ViewTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[CompatUtils.valuesOf(3).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }

    // The same mapping under the name DurationFormatter reads it by.
    public static final int[] ordinalMap = $EnumSwitchMapping$0;
}
