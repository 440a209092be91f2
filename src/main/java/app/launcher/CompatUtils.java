package app.launcher;

/**
 * Helpers for enums held as plain ints: the constant of ordinal i is the int i + 1, so 0 is left
 * free to stand for null.
 */
public final class CompatUtils {
    private CompatUtils() {
    }

    /**
     * The constants of such an enum with count constants, in declaration order.
     */
    public static int[] valuesOf(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
