package app.launcher;

/**
 * The facade's enums travel as ints numbered from 1, in declaration order.
 */
public final class IntEnums {
    private IntEnums() {
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }
}
