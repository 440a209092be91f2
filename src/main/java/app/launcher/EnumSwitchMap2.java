/*
 * Builds two ordinal-to-case tables. SwitchMode ordinals 0 and 1 map to 1 and 2, and the five
 * values from InlineHelpers.valuesOf(5) map to 1 through 5.
 */
package app.launcher;

public abstract class EnumSwitchMap2 {
  public static final int[] $SwitchMap$b$SwitchMode;

  static {
    int[] map = new int[SwitchMode.values().length];
    try {
      // Slots that are never set stay 0, which no case number uses.
      map[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[1] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$b$SwitchMode = map;
    int[] ordinalMap = new int[InlineHelpers.valuesOf(5).length];
    try {
      ordinalMap[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinalMap[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinalMap[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinalMap[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ordinalMap[4] = 5;
    } catch (NoSuchFieldError e) {}
  }
}
