/*
 * Holds lookup tables from enum ordinals to switch case numbers, built once when the class is
 * loaded.
 */
package app.launcher;

public abstract class EnumSwitchMap {

    public static final int[] $SwitchMap$app$launcher$AppStoreCompatType;

    static {
        // Sized by the number of AppStoreCompatType constants; any ordinal left unassigned maps to
        // 0, which matches no case.
        int[] appStoreMapping = new int[AppStoreCompatType.values().length];
        try {
            // Ordinal 1 maps to case 1 and ordinal 0 maps to case 2.
            appStoreMapping[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            appStoreMapping[0] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$launcher$AppStoreCompatType = appStoreMapping;
        int[] itemKindMapping = new int[ItemKind.values().length];
        try {
            itemKindMapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            itemKindMapping[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            itemKindMapping[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
